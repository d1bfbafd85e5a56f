/*
 * Checks CreateListTask's row building directly: doInBackground runs on the test thread with a
 * literal crimes answer, so no network is involved. A ListViewActivity is set up first because the
 * task needs that screen.
 */
package com.misalia.asynch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.misalia.spotcrimemobile.ListViewActivity;
import com.misalia.spotcrimemobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateListTaskTest {

	@Test
	public void iconByTypeIgnoresCaseAndOthersGetTheGenericIcon() {
		Robolectric.buildActivity(ListViewActivity.class).setup();
		TableLayout table = new CreateListTask().doInBackground("{\"crimes\":["
				+ "{\"cdid\":\"1\",\"type\":\"THEFT\",\"date\":\"d\",\"address\":\"a\"},"
				+ "{\"cdid\":\"2\",\"type\":\"Fraud\",\"date\":\"d\",\"address\":\"a\"}]}");
		TableRow theft = (TableRow) table.getChildAt(0);
		// Row text joins type, date and address as "<type> on <date> at <address>", with the type
		// kept in its original case.
		assertEquals("THEFT on d at a", ((TextView) theft.getChildAt(1)).getText().toString());
		assertEquals(R.drawable.theft, shadowOf(((ImageView) theft.getChildAt(0)).getDrawable()).getCreatedFromResId());
		TableRow other = (TableRow) table.getChildAt(1);
		// Types without their own icon, such as Fraud, fall back to the other icon.
		assertEquals(R.drawable.other, shadowOf(((ImageView) other.getChildAt(0)).getDrawable()).getCreatedFromResId());
	}
}
