// Stand-in for Google Play services' Result: a call result with a Status.
package com.google.android.gms.common.api;

public interface Result {
	Status getStatus();
}
