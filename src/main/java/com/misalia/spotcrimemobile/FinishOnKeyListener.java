/*
 * Key handler for a dialog that finishes the activity it holds on any key event, whether down or
 * up.
 */
package com.misalia.spotcrimemobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Any key on the unlicensed dialog finishes the activity.
 */
class FinishOnKeyListener implements DialogInterface.OnKeyListener {
	final Activity activity;

	FinishOnKeyListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		activity.finish();
		// Returning true consumes the key, so the dialog's own handling of it, such as Back
		// cancelling the dialog, does not run.
		return true;
	}
}
