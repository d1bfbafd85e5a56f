/*
 * Dialog button handler that starts the system location source settings screen from MainActivity,
 * where location services can be switched on.
 */
package com.misalia.utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.misalia.spotcrimemobile.MainActivity;

class OpenLocationSettingsListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		MainActivity.mainActivity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}
}
