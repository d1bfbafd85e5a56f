/*
 * Resolves an address lookup. The background step parses the geocoding JSON into a list of place
 * maps through GeocodeParser. The UI-thread step takes the first place, clears the map state,
 * drops a marker there, records it as the moved location, centres the map on it and requests crime
 * data for it. A null list, from a parse failure, shows the address-input error dialog instead.
 */
package com.misalia.asynch;

import android.location.Location;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.misalia.network.NetworkUtils;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.spotcrimemobile.R;
import com.misalia.utils.GeocodeParser;
import com.misalia.utils.MyDialog;
import com.misalia.utils.ServiceUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ParseAddressTask extends AsyncTask<String,Integer,List<HashMap<String,String>>>{
	 JSONObject json;
	
	@Override
	protected List<HashMap<String,String>> doInBackground(String...params) {
		// Stays null when the JSON or the parser throws, and onPostExecute reports that case as an
		// address input error.
		List<HashMap<String, String>> places = null;
		GeocodeParser geocodeParser = new GeocodeParser();
		try{
			json = new JSONObject(params[0]);
			places = geocodeParser.parse(json);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return places;
}
	@Override
	protected void onPostExecute(List<HashMap<String,String>> list) {
		if (list!=null) {
		try{
		    // Clearing runs before the new marker is added, so the new marker is not cleared with
		    // the rest.
		    ServiceUtils.clearEverything();
			// Only the first place is used; an empty list throws IndexOutOfBoundsException, which
			// the catch below turns into the general error dialog.
			HashMap<String, String> place = list.get(0);
			// The "lat" and "lng" values must be numeric strings; a missing key or bad text throws
			// and also lands in the general error dialog.
			double lat = Double.parseDouble(place.get("lat"));
			double lng = Double.parseDouble(place.get("lng"));
			String address = place.get("formatted_address");
			MarkerOptions options = new MarkerOptions();
			options.position(new LatLng(lat, lng));
			options.title(address);
			options.icon(BitmapDescriptorFactory.fromResource(R.drawable.spyglassmarker));
			options.draggable(false);
			MainActivity.googleMap.addMarker(options);
			MainActivity.markerAddressName=address;
	
			// An existing movedLocation is reused and only its coordinates change; otherwise a new
			// one is created with provider "GPS".
			if(MainActivity.movedLocation == null) {
				MainActivity.movedLocation = new Location("GPS");
				MainActivity.movedLocation.setLatitude(lat);
				MainActivity.movedLocation.setLongitude(lng);
			} else {
				MainActivity.movedLocation.setLatitude(lat);
				MainActivity.movedLocation.setLongitude(lng);
			}
			// The map move and the crime-data request both use the same parsed coordinates.
			MainActivity.mapLocation(lat,lng);
			NetworkUtils.requestCrimeData(lat,lng);
			
		} catch (Exception e) {
			e.printStackTrace();
			
			MyDialog.generalErrorDialog();
		}
		
	} else {
		
		MyDialog.addressInputErrorDialog();
	}
	}
}
