// Stand-in for Google Play services' LocationRequest (the device is not rebuilt here): how often updates are wanted.
package com.google.android.gms.location;

public final class LocationRequest {
	long interval = 60000;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setInterval(long millis) {
		interval = millis;
		return this;
	}
}
