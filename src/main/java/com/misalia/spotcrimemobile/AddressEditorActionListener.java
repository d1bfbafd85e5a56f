/*
 * MainActivity.onCreate binds this listener to the address field; the geocoder's answer is handled
 * by ParseAddressTask, which moves the map.
 */
package com.misalia.spotcrimemobile;

import android.view.KeyEvent;
import android.widget.TextView;

import com.misalia.network.NetworkUtils;

/**
 * Looks the typed address up with the geocoder on every editor action.
 */
class AddressEditorActionListener implements TextView.OnEditorActionListener {
	final MainActivity activity;

	AddressEditorActionListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		NetworkUtils.requestAddress(v.getText().toString());
		// Returning false leaves the action unconsumed, so the framework's default handling still
		// runs.
		return false;
	}

}
