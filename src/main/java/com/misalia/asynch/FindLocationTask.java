/*
 * Gets the device location and passes its coordinates to the main activity through
 * CommunicationInterface. The background step polls the location client until it returns a
 * location, which it stores in MainActivity.currentLocation. The UI-thread step delivers those
 * coordinates. When none were found, it asks the client once more if the client is connected, or
 * otherwise starts the connection.
 */
package com.misalia.asynch;

import android.location.Location;
import android.os.AsyncTask;

import com.misalia.interfaces.CommunicationInterface;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.utils.MyDialog;

public class FindLocationTask extends AsyncTask<Integer,Integer,Location> {
	@Override
	protected Location doInBackground(Integer...params) {
		// Get current/last location
		try{
			// Loops with no delay, and ends only when a location is returned or a call throws.
			while(MainActivity.currentLocation == null) {
				MainActivity.currentLocation = MainActivity.locationClient.getLastLocation();
			}
		} catch(Exception e) {
			// On an exception the shared location is reset to null, so onPostExecute takes the
			// fallback branch.
			MainActivity.currentLocation = null;
		}
		
		return MainActivity.currentLocation;
	}
	
	@Override
	protected void onPostExecute(Location location) {
		// MainActivity.mainActivity must implement CommunicationInterface, or this cast throws
		// ClassCastException.
		CommunicationInterface commInterface = (CommunicationInterface) MainActivity.mainActivity;
		if(location != null) {
			try {
				commInterface.receiveLocation(location.getLatitude(), location.getLongitude());
				
			} catch(Exception e) {
				e.printStackTrace();
				MyDialog.generalErrorDialog();
			}
		} else {
			try {
				if(MainActivity.currentLocation==null) {
					if(MainActivity.locationClient.isConnected()) {
						Location loc = MainActivity.locationClient.getLastLocation();
						if(loc!=null) {
							commInterface.receiveLocation(loc.getLatitude(), loc.getLongitude());
						}
					} else {
						// When the client is not connected, this run only starts the connection
						// and delivers no coordinates.
						MainActivity.locationClient.connect();
					}
				} else {
					commInterface.receiveLocation(MainActivity.currentLocation.getLatitude(), MainActivity.currentLocation.getLongitude());
					}
				}catch(Exception e) {
				e.printStackTrace();
				MyDialog.generalErrorDialog();
			}
		}
	}
}
