/*
 * Static helpers that build and show alert dialogs, each wired to a button handler from this
 * package. All but generalErrorDialogList are attached to MainActivity.mainActivity. Each method
 * catches any exception from building or showing and only prints it, so callers get no signal that
 * the dialog failed to appear.
 */
package com.misalia.utils;

import android.app.AlertDialog;

import com.misalia.spotcrimemobile.ListViewActivity;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.spotcrimemobile.R;

public class MyDialog {

	public static void addressInputErrorDialog() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.mainActivity);
			builder.setTitle(R.string.address_text_header);
			builder.setMessage(R.string.address_text_error);
			builder.setPositiveButton(R.string.ok, new AddressErrorOkListener());
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The message is the given response text, while the other dialogs show fixed string resources.
	 */
	public static void emailDialogResponse(String response) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.mainActivity);
			builder.setTitle(R.string.email_text_header);
			builder.setMessage(response);
			builder.setPositiveButton(R.string.ok, new EmailDialogOkListener());
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Its Close button ends the whole app through ExitAppListener; generalErrorDialogList shows
	 * the same text but closes only the list activity.
	 */
	public static void generalErrorDialog() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.mainActivity);
			builder.setTitle(R.string.unexpected_error);
			builder.setMessage(R.string.unexpected_error_message);
			builder.setPositiveButton(R.string.close, new ExitAppListener());
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void generalErrorDialogList() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(ListViewActivity.listViewActivity);
			builder.setTitle(R.string.unexpected_error);
			builder.setMessage(R.string.unexpected_error_message);
			builder.setPositiveButton(R.string.close, new ListViewCloseListener());
			builder.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Yes opens the system location settings; No is given a null listener, which simply dismisses
	 * the dialog.
	 */
	public static void showSettingDialog() throws Exception {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.mainActivity);
			builder.setTitle(R.string.gps_not_found_title);
			builder.setMessage(R.string.gps_not_found_message);
			builder.setPositiveButton(R.string.yes, new OpenLocationSettingsListener());
			builder.setNegativeButton(R.string.no, null);
			builder.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
