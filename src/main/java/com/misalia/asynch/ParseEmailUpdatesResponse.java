/*
 * Parses an email-subscription JSON response with Gson and shows its outcome in a dialog on the UI
 * thread.
 */
package com.misalia.asynch;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.misalia.model.EmailResponse;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.spotcrimemobile.R;
import com.misalia.utils.MyDialog;

public class ParseEmailUpdatesResponse extends AsyncTask<String,Integer,EmailResponse>{
	
	protected EmailResponse doInBackground(String...params) {
		
		return new Gson().fromJson(params[0],EmailResponse.class);
	}
	
	@Override
	protected void onPostExecute(EmailResponse response) {
		// An empty errors array shows the subscription text from resources; otherwise only the
		// first error message is shown.
		if(response.getErrors().length==0) {
			MyDialog.emailDialogResponse(MainActivity.mainActivity.getString(R.string.email_subscription_text));
		} else {
			MyDialog.emailDialogResponse(response.getErrors()[0]);
		}
	}

}
