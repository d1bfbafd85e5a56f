/*
 * Tests of the crime list screen, built directly from an intent with lat and lon extras: a full
 * list, an empty area, a missing position and a server refusal. list places the device near
 * Eastwick and settles, so the request and CreateListTask have finished before the assertions run.
 */
package com.misalia.spotcrimemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListViewActivityTest {

	static Activity list(Intent intent) throws Exception {
		Device.place(40.1, -75.2, true);
		// Built directly rather than through Device.launch, so the map screen and its license
		// check are not involved.
		Activity activity = Robolectric.buildActivity(ListViewActivity.class, intent).setup().get();
		Device.settle();
		return activity;
	}

	static Intent at(double lat, double lon) {
		return new Intent(RuntimeEnvironment.getApplication(), ListViewActivity.class).putExtra("lat", lat).putExtra("lon", lon);
	}

	static TextView noCrime(Activity activity) {
		return (TextView) activity.findViewById(R.id.listNoCrime);
	}

	@Test
	public void listShowsARowPerCrimeWithIconAndText() throws Exception {
		Activity activity = list(at(40.1, -75.2));
		TableLayout table = (TableLayout) ((LinearLayout) activity.findViewById(R.id.listView)).getChildAt(0);
		// Nine rows for the nine crimes around Eastwick, with the arrest first.
		assertEquals(9, table.getChildCount());
		TableRow row = (TableRow) table.getChildAt(0);
		assertEquals("Arrest on 12/01/2026 10:15 PM at 20 Harbour Road, Eastwick", ((TextView) row.getChildAt(1)).getText().toString());
		assertEquals(R.drawable.arrest, shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
		// The list's progress bar is hidden once the rows are in.
		assertEquals(View.GONE, activity.findViewById(R.id.progressBarList).getVisibility());
	}

	@Test
	public void noCrimeNoCoordinatesAndFailure() throws Exception {
		Activity activity = list(at(39.5, -76.3));
		assertEquals(View.VISIBLE, noCrime(activity).getVisibility());
		assertEquals(activity.getString(R.string.no_crime_text), noCrime(activity).getText().toString());

		// With no extras at all, the no-crime text shows list_view_error.
		activity = list(new Intent(RuntimeEnvironment.getApplication(), ListViewActivity.class));
		assertEquals(activity.getString(R.string.list_view_error), noCrime(activity).getText().toString());

		// The service refuses a latitude beyond 90 degrees.
		activity = list(at(100, -75.2));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.unexpected_error), shadowOf(dialog).getTitle());
		// Pressing the error dialog's positive button must finish the list screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.settle();
		assertTrue(activity.isFinishing());
	}
}
