/*
 * End-to-end tests of the map screen. Each test places the device, launches through the launcher
 * intent and settles before checking markers, the crime panel, dialogs and started intents.
 * markers indexes the map's markers by title, crimeText returns null while the panel is hidden,
 * type fills a field, fires IME_ACTION_DONE and settles, and click presses a button on the newest
 * alert dialog and settles. The static locations are reset before each test because MainActivity
 * keeps them across instances.
 */
package com.misalia.spotcrimemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.model.Marker;
import com.misalia.asynch.ParseAddressTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * What the map screen does, on the stand-in server's data: nine crimes of nine types around
 * Eastwick (40.1, -75.2), three around Ashbury Falls, none around Dunmere (39.5, -76.3).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void forgetLocations() {
		// Statics outlive activities, so without this reset a place searched in one test would
		// steer the list menu in the next.
		MainActivity.currentLocation = null;
		MainActivity.movedLocation = null;
	}

	static Map<String, Marker> markers() {
		Map<String, Marker> byTitle = new HashMap<String, Marker>();
		for (Marker marker : MainActivity.googleMap.getMarkers()) {
			// A later marker with the same title replaces an earlier one; crime markers are titled
			// by type, so each type maps to a single marker.
			byTitle.put(marker.getTitle(), marker);
		}
		return byTitle;
	}

	static String crimeText(Activity activity) {
		TextView crimeText = (TextView) activity.findViewById(R.id.crimeText);
		// A hidden panel reads as null, so a test can tell no text shown apart from an empty text.
		return crimeText.getVisibility() == View.VISIBLE ? crimeText.getText().toString() : null;
	}

	static void type(Activity activity, int field, String text) throws Exception {
		TextView view = (TextView) activity.findViewById(field);
		view.setText(text);
		// The action id hardly matters, because AddressEditorActionListener ignores it.
		view.onEditorAction(EditorInfo.IME_ACTION_DONE);
		Device.settle();
	}

	static AlertDialog click(int button) throws Exception {
		// Takes the newest dialog at the time of the call, so it has to be called only after the
		// dialog under test has been shown.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		Device.settle();
		return dialog;
	}

	@Test
	public void startRefusedShowsUnlicensedDialog() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		assertTrue(activity instanceof MainActivity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.unlicensed_dialog_title), shadowOf(dialog).getTitle());
		assertFalse(LicenseCheckActivity.licensed);
		// The positive button opens the store page for the app's package and finishes the screen.
		click(DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.misalia.spotcrimemobile", store.getDataString());
		assertTrue(activity.isFinishing());

		// A second launch reaches the dialog again, and the negative button alone must also finish
		// the screen.
		activity = Device.launch();
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());

		activity = Device.launch();
		// Pressing Back on the dialog finishes the screen too.
		ShadowAlertDialog.getLatestAlertDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void myLocationShowsCrimeMarkersByType() throws Exception {
		Device.place(40.1, -75.2, true);
		MainActivity activity = (MainActivity) Device.launch();
		Map<String, Marker> markers = markers();
		// Ten markers: the device's own plus one for each of the nine crimes.
		assertEquals(10, markers.size());
		assertEquals(40.1, markers.get("You Are Here").getPosition().latitude, 1e-9);
		assertEquals(-75.2, MainActivity.googleMap.getCameraPosition().target.longitude, 1e-9);
		String[] types = { "Arrest", "Arson", "Assault", "Burglary", "Robbery", "Shooting", "Theft", "Vandalism", "Other" };
		int[] icons = { R.drawable.arrest, R.drawable.arson, R.drawable.assault, R.drawable.burglary, R.drawable.robbery,
				R.drawable.shooting, R.drawable.theft, R.drawable.vandalism, R.drawable.other };
		for (int i = 0; i < types.length; i++) {
			// Each type's marker carries its type's icon, and the type name serves as the
			// assertion message.
			assertEquals(types[i], icons[i], markers.get(types[i]).getIcon().getResourceId());
		}

		// Calling receiveLocation again redraws from scratch: progress shows until the new answer
		// arrives, and the count is still ten, not twenty.
		activity.receiveLocation(40.1, -75.2);
		assertEquals(View.VISIBLE, MainActivity.progressBar.getVisibility());
		assertEquals(View.VISIBLE, MainActivity.progressText.getVisibility());
		Device.settle();
		assertEquals(View.GONE, MainActivity.progressBar.getVisibility());
		assertEquals(10, markers().size());
	}

	@Test
	public void noCrimesNearShowsMessage() throws Exception {
		Device.place(39.5, -76.3, true);
		Activity activity = Device.launch();
		// Only the device marker remains when no crimes are near.
		assertEquals(1, markers().size());
		assertEquals(activity.getString(R.string.no_crime_text), crimeText(activity));
		assertTrue(MainActivity.isNoCrime);
	}

	@Test
	public void gpsOffAsksToOpenLocationSettings() throws Exception {
		Device.place(40.1, -75.2, false);
		Activity activity = Device.launch();
		AlertDialog settings = null;
		// Several dialogs can be showing, the unlicensed one among them, so the settings dialog is
		// picked out by its title.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (activity.getString(R.string.gps_not_found_title).equals(shadowOf((AlertDialog) dialog).getTitle())) {
				settings = (AlertDialog) dialog;
			}
		}
		assertNotNull(settings);
		settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.settle();
		// Its positive button opens the system location settings.
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void addressSearchMovesToTheAddressAndItsCrimes() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		type(activity, R.id.addressText, "mill lane");
		Map<String, Marker> markers = markers();
		// Four markers: the searched place plus the three crimes around Ashbury Falls; the device
		// marker is gone because the map is cleared first.
		assertEquals(4, markers.size());
		Marker place = markers.get("48 Mill Lane, Ashbury Falls");
		assertEquals(R.drawable.spyglassmarker, place.getIcon().getResourceId());
		// Both the camera and movedLocation follow the geocoded point 40.9, -74.1.
		assertEquals(40.9, MainActivity.googleMap.getCameraPosition().target.latitude, 1e-9);
		assertEquals(-74.1, MainActivity.movedLocation.getLongitude(), 1e-9);
		// The searched place's own marker shows no crime details.
		MainActivity.googleMap.clickInfoWindow(place);
		Device.settle();
		assertEquals(null, crimeText(activity));

		// A body that is not geocoder JSON shows address_text_error in a dialog.
		new ParseAddressTask().execute("<html>not a geocoder answer</html>");
		Device.settle();
		assertEquals(activity.getString(R.string.address_text_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void crimeDetailsAndUserLocationText() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		MainActivity.googleMap.clickInfoWindow(markers().get("Robbery"));
		Device.settle();
		// The panel shows the type, date and address, followed by the description.
		assertEquals("Robbery on 12/05/2026 08:30 PM at 77 Harbour Road, Eastwick: Phone taken at knifepoint.", crimeText(activity));
		assertTrue(MainActivity.isCrimeDescriptionVisible);

		MainActivity.googleMap.clickInfoWindow(markers().get("You Are Here"));
		// No settle here: the text is expected right after the tap.
		assertEquals(activity.getString(R.string.user_location_text), crimeText(activity));
	}

	@Test
	public void listMenuHandsOnTheSearchedPlaceElseTheDevice() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		shadowOf(activity).clickMenuItem(R.id.action_list);
		Intent list = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListViewActivity.class.getName(), list.getComponent().getClassName());
		// Without a search, the extras come from the device's fix.
		assertEquals(-75.2, list.getDoubleExtra("lon", 0), 1e-9);

		type(activity, R.id.addressText, "mill lane");
		shadowOf(activity).clickMenuItem(R.id.action_list);
		// After the search, the searched place's latitude of 40.9 wins.
		assertEquals(40.9, shadowOf(activity).getNextStartedActivity().getDoubleExtra("lat", 0), 1e-9);
	}

	@Test
	public void emailSignUpAnswersWithSubscriptionOrTheServersError() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		type(activity, R.id.emailText, "jo@example.com");
		// A valid address gets the subscription message.
		assertEquals(activity.getString(R.string.email_subscription_text), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		type(activity, R.id.emailText, "jo at example");
		// The server's own error text becomes the dialog message.
		assertEquals("Not a valid email address: 'jo at example'", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void adBannerLoadsARequest() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		// The banner must have been given a request during launch.
		assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
	}

	@Test
	public void unexpectedErrorCloseStopsLocationAndFinishes() throws Exception {
		Device.place(40.1, -75.2, true);
		Activity activity = Device.launch();
		// No place matches, so ParseAddressTask finds no first result.
		type(activity, R.id.addressText, "Nowhere");
		AlertDialog dialog = click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.unexpected_error), shadowOf(dialog).getTitle());
		// Closing the unexpected-error dialog disconnects the location client and finishes the
		// screen.
		assertFalse(MainActivity.locationClient.isConnected());
		assertTrue(activity.isFinishing());
	}
}
