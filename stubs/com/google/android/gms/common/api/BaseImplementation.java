// Stand-in for Google Play services' BaseImplementation: the result callback.
package com.google.android.gms.common.api;

public interface BaseImplementation {
	interface b {
		void b(Object result);
	}
}
