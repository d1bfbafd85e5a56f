/*
 * Keeps the crime data in CrimeMaps in step with the markers on MainActivity.googleMap. sortCrime
 * files each fetched Crime into a per-type map keyed by its cdid and appends it to crimeList.
 * createCrimeMarkers adds one marker per map entry and records each marker id against its crime in
 * markerMap. clearEverything empties these collections and the map; since sortCrime only adds,
 * skipping clearEverything lets old results mix with new ones.
 */
package com.misalia.utils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.misalia.model.Crime;
import com.misalia.model.CrimeMaps;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.spotcrimemobile.R;

public class ServiceUtils {

	/**
	 * Empties the nine per-type maps, markerMap and crimeList, so no marker id from an earlier
	 * drawing remains.
	 */
	public static void clearEverything() {

		CrimeMaps.arrestMap.clear();
		CrimeMaps.arsonMap.clear();
		CrimeMaps.assaultMap.clear();
		CrimeMaps.burglaryMap.clear();
		CrimeMaps.otherMap.clear();
		CrimeMaps.markerMap.clear();
		CrimeMaps.robberyMap.clear();
		CrimeMaps.shootingMap.clear();
		CrimeMaps.theftMap.clear();
		CrimeMaps.vandalismMap.clear();
		CrimeMaps.crimeList.clear();
		// The collections are cleared even when googleMap is null; only removing markers from the
		// map depends on it.
		if (MainActivity.googleMap != null) {
			MainActivity.googleMap.clear();
		}
	}

	/**
	 * Walks the per-type maps in a fixed order, giving each marker that type's title and drawable.
	 * If googleMap is null nothing is drawn and markerMap is left unchanged. A lat or lon string
	 * that is not a number makes Double.parseDouble throw NumberFormatException out of this
	 * method, and the markers added before it stay.
	 */
	public static void createCrimeMarkers() throws Exception {
		Marker marker = null;
		Crime crime = null;
		Double crimeLat = 0.0d;
		Double crimeLng = 0.0d;
		String iconName = "";

		if (MainActivity.googleMap != null) {

			// Example: a crime in arrestMap with lat "40.7" and lon "-74.0" becomes a marker at
			// (40.7, -74.0) titled Arrest.
			for (String key : CrimeMaps.arrestMap.keySet()) {
				crime = CrimeMaps.arrestMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Arrest";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.arrest)));
				// markerMap links each marker id to its Crime, so code holding only a Marker can
				// find the crime.
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}
			for (String key : CrimeMaps.arsonMap.keySet()) {
				crime = CrimeMaps.arsonMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Arson";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.arson)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}
			for (String key : CrimeMaps.assaultMap.keySet()) {
				crime = CrimeMaps.assaultMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Assault";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.assault)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}
			for (String key : CrimeMaps.robberyMap.keySet()) {
				crime = CrimeMaps.robberyMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Robbery";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.robbery)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}

			for (String key : CrimeMaps.shootingMap.keySet()) {
				crime = CrimeMaps.shootingMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Shooting";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.shooting)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}

			for (String key : CrimeMaps.theftMap.keySet()) {
				crime = CrimeMaps.theftMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Theft";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.theft)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}
			for (String key : CrimeMaps.burglaryMap.keySet()) {
				crime = CrimeMaps.burglaryMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Burglary";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.burglary)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}
			for (String key : CrimeMaps.vandalismMap.keySet()) {
				crime = CrimeMaps.vandalismMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Vandalism";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.vandalism)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}

			// Crimes whose type matched none of sortCrime's eight named checks land here and get
			// the generic other icon.
			for (String key : CrimeMaps.otherMap.keySet()) {
				crime = CrimeMaps.otherMap.get(key);
				crimeLat = Double.parseDouble(crime.getLat());
				crimeLng = Double.parseDouble(crime.getLon());
				iconName = "Other";
				marker = MainActivity.googleMap.addMarker(new MarkerOptions()
						.position(new LatLng(crimeLat, crimeLng))
						.title(iconName)
						.icon(BitmapDescriptorFactory
								.fromResource(R.drawable.other)));
				CrimeMaps.markerMap.put(marker.getId(), crime);
			}
		}
	}

	/**
	 * Routes each crime by a case-insensitive match of its type against eight names, defaulting to
	 * otherMap, and appends every crime to crimeList. A later crime with the same cdid and type
	 * replaces the earlier one in its map, but both stay in crimeList, so the list can outgrow the
	 * maps combined. A null array, element or type throws NullPointerException.
	 */
	public static void sortCrime(Crime[] crimes) throws Exception {

		for (Crime crime : crimes) {
			// Example: a type of "THEFT" reaches theftMap because case is ignored, but "Theft "
			// with a trailing space falls through to otherMap.
			if (crime.getType().equalsIgnoreCase("Arrest")) {
				CrimeMaps.arrestMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Arson")) {
				CrimeMaps.arsonMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Assault")) {
				CrimeMaps.assaultMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Robbery")) {
				CrimeMaps.robberyMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Shooting")) {
				CrimeMaps.shootingMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Theft")) {
				CrimeMaps.theftMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Burglary")) {
				CrimeMaps.burglaryMap.put(crime.getCdid(), crime);
			} else if (crime.getType().equalsIgnoreCase("Vandalism")) {
				CrimeMaps.vandalismMap.put(crime.getCdid(), crime);
			} else {
				CrimeMaps.otherMap.put(crime.getCdid(), crime);
			}
			// add the crime to the list
			CrimeMaps.crimeList.add(crime);
		}
	}

}
