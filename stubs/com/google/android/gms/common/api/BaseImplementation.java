// Stand-in for Google Play services' BaseImplementation: the result callback.
package com.google.android.gms.common.api;

public interface BaseImplementation {
	interface ResultCallback {
		void onResult(Object result);
	}
}
