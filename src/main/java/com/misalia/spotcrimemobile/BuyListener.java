package com.misalia.spotcrimemobile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page, then finishes, as the unlicensed app cannot go on.
 */
class BuyListener implements DialogInterface.OnClickListener {
	final Activity activity;

	BuyListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
		// Finishing comes after startActivity, so the store opens while this screen closes.
		activity.finish();
	}
}
