/*
 * Ends the app from a dialog button: stops location updates and disconnects the location client
 * only if connected, then finishes MainActivity.
 */
package com.misalia.utils;

import android.content.DialogInterface;

import com.misalia.spotcrimemobile.MainActivity;

class ExitAppListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		if (MainActivity.locationClient.isConnected()) {
			MainActivity.locationClient.removeLocationUpdates(MainActivity.locationListener);
			MainActivity.locationClient.disconnect();			
		}
		MainActivity.mainActivity.finish();
	}
}
