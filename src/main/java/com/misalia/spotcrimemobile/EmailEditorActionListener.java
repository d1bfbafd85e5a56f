/*
 * Whenever the email field reports an editor action, its current text goes to
 * NetworkUtils.requestEmailUpdates; returning false leaves the action unconsumed.
 */
package com.misalia.spotcrimemobile;

import android.view.KeyEvent;
import android.widget.TextView;

import com.misalia.network.NetworkUtils;

class EmailEditorActionListener implements TextView.OnEditorActionListener {
	final MainActivity activity;

	EmailEditorActionListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		NetworkUtils.requestEmailUpdates(v.getText().toString());
		return false;
	}

}
