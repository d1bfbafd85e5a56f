/*
 * Places the simulated device at the lat and lon properties, launches the app, then prints the
 * alert dialogs still showing, the visible non-empty texts of the window and the markers on
 * MainActivity.googleMap. Nothing is asserted, so only a throw fails the test.
 */
package com.misalia.spotcrimemobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: MainActivity in Robolectric, as the launcher intent starts it, with the device at
 * -Dlat and -Dlon and GPS on. It prints what the screen then shows. Run with
 * mvn -q test -Dtest=Start -Dlat=40.1 -Dlon=-75.2
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// A property that is not a number makes parseDouble throw before anything is launched.
		Device.place(Double.parseDouble(System.getProperty("lat", "40.1")),
				Double.parseDouble(System.getProperty("lon", "-75.2")), true);
		Activity activity = Device.launch();
		// Only dialogs still showing are printed, and only AlertDialogs, the kind whose shadow
		// gives a title and message.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog instanceof AlertDialog) {
				System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " - "
						+ shadowOf((AlertDialog) dialog).getMessage());
			}
		}
		printTexts(activity.getWindow().getDecorView());
		// Positions print through LatLng.toString: a marker titled Theft at 40.1, -75.2 prints
		// "Marker: Theft at (40.1, -75.2)".
		for (Marker marker : MainActivity.googleMap.getMarkers()) {
			System.out.println("Marker: " + marker.getTitle() + " at " + marker.getPosition());
		}
	}

	/**
	 * Walks the tree depth first, a parent before its children; isShown also skips texts under an
	 * invisible ancestor.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("Text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
