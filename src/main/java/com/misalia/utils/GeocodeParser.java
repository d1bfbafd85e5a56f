package com.misalia.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * This class parses the JSON Response received from Google Geocode API
 */
public class GeocodeParser {
	/** Receives a JSONObject and returns a list */
	public List<HashMap<String, String>> parse(JSONObject jObject) {
		JSONArray jPlaces = null;
		try {
			/** Retrieves all the elements in the 'results' array */
			jPlaces = jObject.getJSONArray("results");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parseAddresses(jPlaces);
	}

	/**
	 * Keeps the order of the results array. An entry that throws JSONException is logged and
	 * skipped.
	 */
	private List<HashMap<String, String>> parseAddresses(JSONArray jAddresses) {
		int addressCount = jAddresses.length();
		List<HashMap<String, String>> addressList = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> address = null;

		/** Taking each place, parses and adds to list */
		for (int i = 0; i < addressCount; i++) {
			try {
				/** Parse the address JSON object */
				address = parseAddress((JSONObject) jAddresses.get(i));
				addressList.add(address);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return addressList;
	}

	/** Parsing the Place address JSON object */
	private HashMap<String, String> parseAddress(JSONObject jAddress) {
		// Every value is read before the first put. A JSONException therefore leaves this map
		// empty, and the empty map is still added to the list.
		HashMap<String, String> address = new HashMap<String, String>();
		// Used when formatted_address is absent or JSON null; lat and lng have no such default.
		String formattedAddress = "-NA-";

		try {
			if (!jAddress.isNull("formatted_address")) {
				formattedAddress = jAddress.getString("formatted_address");				
			}
			// lat and lng are kept as strings, as the API returned them.
			String lat = jAddress.getJSONObject("geometry").getJSONObject("location").getString("lat");
			String lng = jAddress.getJSONObject("geometry").getJSONObject("location").getString("lng");

			address.put("formatted_address", formattedAddress);
			address.put("lat", lat);
			address.put("lng", lng);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return address;
	}

}
