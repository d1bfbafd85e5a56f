/*
 * Button handler that does nothing, so pressing it only dismisses the dialog.
 */
package com.misalia.utils;

import android.content.DialogInterface;

class AddressErrorOkListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
