/*
 * Sorts a crime array in the background through ServiceUtils, then builds the crime markers on the
 * UI thread if sorting succeeded, or shows the general error dialog if it did not.
 */
package com.misalia.asynch;

import android.os.AsyncTask;

import com.misalia.model.Crime;
import com.misalia.utils.MyDialog;
import com.misalia.utils.ServiceUtils;

public class SortCrimeTask extends AsyncTask<Crime[],Integer,Integer> {
	public static final Integer SUCCESS = 1;
	public static final Integer FAIL = 0;
	
	/**
	 * Only params[0] is sorted, and any exception from sorting is reported as FAIL instead of
	 * propagating.
	 */
	protected Integer doInBackground(Crime[]...params) {
		Integer returnObject = SUCCESS;
		
		try{
			ServiceUtils.sortCrime(params[0]);
		} catch(Exception e) {
			e.printStackTrace();
			returnObject = FAIL;
		}
		return returnObject;
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		// Markers are created only after sorting finished without an exception.
		if(SUCCESS.equals(result)) {
			try {
				// An exception while building the markers is printed and shown as the general
				// error dialog.
				ServiceUtils.createCrimeMarkers();			
			} catch(Exception e) {
				e.printStackTrace();
				MyDialog.generalErrorDialog();
			}
		} else {
			MyDialog.generalErrorDialog();
		}
	}
}
