/*
 * Parses a crime-list JSON response with Gson. On the UI thread it hides the progress views and
 * then either shows the no-crime message or hands the crimes to SortCrimeTask.
 */
package com.misalia.asynch;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misalia.model.Crime;
import com.misalia.model.CrimeContainer;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.spotcrimemobile.R;

public class ParseCrimeResponse extends AsyncTask<String,Integer,CrimeContainer>{
	
	protected CrimeContainer doInBackground(String...params) {
		
		return new Gson().fromJson(params[0], CrimeContainer.class);
	}
	
	@Override
	protected void onPostExecute(CrimeContainer container) {
		// The progress views are hidden before the null check, so they go away even when parsing
		// produced nothing.
		MainActivity.progressBar.setVisibility(View.GONE);
		MainActivity.progressText.setVisibility(View.GONE);
		if(container!=null) {
			// With zero crimes the no-crime message is added and the shared flag is set; otherwise
			// the flag is cleared and the crimeText view is hidden.
			if(container.getCrimes().length<1) {
					MainActivity.addNoCrimeMessage();
					MainActivity.isNoCrime=true;
				} else {
					MainActivity.isNoCrime=false;
					TextView noCrimeText = (TextView) MainActivity.mainActivity.findViewById(R.id.crimeText);
					noCrimeText.setVisibility(View.INVISIBLE);
					// The array is wrapped in a two-dimensional array because SortCrimeTask takes
					// Crime[] varargs and reads only params[0].
					new SortCrimeTask().execute(new Crime[][]{container.getCrimes()});
				}
			}
	}
}
