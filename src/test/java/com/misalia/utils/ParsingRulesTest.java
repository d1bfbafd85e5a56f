/*
 * Pins two parsing rules: how sortCrime files Gson-parsed crimes into the static collections of
 * CrimeMaps, and how GeocodeParser maps each geocoding result.
 */
package com.misalia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.misalia.model.Crime;
import com.misalia.model.CrimeMaps;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParsingRulesTest {

	@Test
	public void sortCrimeBucketsByTypeIgnoringCaseAndKeysByCdid() throws Exception {
		// CrimeMaps is static and shared across tests, so it is emptied before and after to keep
		// the sizes exact.
		ServiceUtils.clearEverything();
		// Crimes 0 and 2 share cdid 1 with types differing only in case, so both go to theftMap
		// under key 1 and the later one wins, leaving size 1, while crimeList keeps all three.
		Crime[] crimes = new Gson().fromJson("[{\"cdid\":\"1\",\"type\":\"tHeFt\"},{\"cdid\":\"2\",\"type\":\"Fraud\"},"
				+ "{\"cdid\":\"1\",\"type\":\"THEFT\"}]", Crime[].class);
		ServiceUtils.sortCrime(crimes);
		assertEquals(1, CrimeMaps.theftMap.size());
		assertSame(crimes[2], CrimeMaps.theftMap.get("1"));
		assertSame(crimes[1], CrimeMaps.otherMap.get("2"));
		assertEquals(3, CrimeMaps.crimeList.size());
		ServiceUtils.clearEverything();
		assertTrue(CrimeMaps.theftMap.isEmpty() && CrimeMaps.crimeList.isEmpty());
	}

	@Test
	public void geocodeParserDefaultsTheAddressAndKeepsUnreadableEntriesEmpty() throws Exception {
		// The null address reads as -NA-, lng -2 comes back as "-2" rather than "-2.0", and the
		// result without geometry yields an empty map instead of being dropped, so the list still
		// holds two.
		List<HashMap<String, String>> places = new GeocodeParser().parse(new JSONObject("{\"results\":["
				+ "{\"formatted_address\":null,\"geometry\":{\"location\":{\"lat\":1.5,\"lng\":-2}}},"
				+ "{\"formatted_address\":\"No geometry\"}]}"));
		assertEquals(2, places.size());
		assertEquals("-NA-", places.get(0).get("formatted_address"));
		assertEquals("1.5", places.get(0).get("lat"));
		assertEquals("-2", places.get(0).get("lng"));
		assertTrue(places.get(1).isEmpty());
	}
}
