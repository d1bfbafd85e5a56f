/*
 * Dialog button handler that finishes the activity held in ListViewActivity.listViewActivity,
 * closing the list screen.
 */
package com.misalia.utils;

import android.content.DialogInterface;

import com.misalia.spotcrimemobile.ListViewActivity;

class ListViewCloseListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ListViewActivity.listViewActivity.finish();
	}
}
