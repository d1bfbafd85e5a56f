/*
 * Turns off the title bar's indeterminate progress of the activity it holds; as a Runnable it can
 * be posted to the main thread.
 */
package com.misalia.spotcrimemobile;

import android.app.Activity;

/**
 * Stops the progress meter that doCheck started.
 */
class ProgressHidingRunnable implements Runnable {
	final Activity activity;

	ProgressHidingRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.setProgressBarIndeterminateVisibility(false);
	}
}
