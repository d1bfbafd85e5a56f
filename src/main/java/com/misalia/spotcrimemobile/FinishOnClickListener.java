/*
 * Dialog button handler that only finishes the activity it was built with, whichever button was
 * pressed.
 */
package com.misalia.spotcrimemobile;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
	final Activity activity;

	FinishOnClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
