/*
 * Registered in MainActivity.onConnected; the stored fix is what the list menu uses when no
 * address has been searched.
 */
package com.misalia.spotcrimemobile;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

/**
 * Keeps the newest position of the device in MainActivity.currentLocation.
 */
class CurrentLocationListener implements LocationListener {
	@Override
	public void onLocationChanged(Location location) {
		MainActivity.currentLocation = location;
	}
}
