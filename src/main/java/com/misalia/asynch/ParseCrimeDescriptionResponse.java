/*
 * Parses a crime-description JSON response with Gson and, when the result is not null, passes it
 * to the main activity on the UI thread.
 */
package com.misalia.asynch;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.misalia.model.CrimeDescription;
import com.misalia.spotcrimemobile.MainActivity;

public class ParseCrimeDescriptionResponse extends AsyncTask<String,Integer,CrimeDescription>{
	
	public static final Integer SUCCESS = 1;
	public static final Integer FAIL = 0;
	
	protected CrimeDescription doInBackground(String...params) {
		
		// params[0] holds the JSON text; Gson returns null for null or empty input, and
		// onPostExecute skips that case.
		return new Gson().fromJson(params[0],CrimeDescription.class);
	}
	
	@Override
	protected void onPostExecute(CrimeDescription description) {
		if(description!=null) {
			MainActivity.addCrimeDescription(description);
		} 
		
		}
}
