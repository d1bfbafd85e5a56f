/*
 * Empty click handler; the alert dialog dismisses itself when the button is pressed.
 */
package com.misalia.utils;

import android.content.DialogInterface;

class EmailDialogOkListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
