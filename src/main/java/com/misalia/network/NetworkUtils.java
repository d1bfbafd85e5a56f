/*
 * Every public method builds one GET URL and passes it through request, which starts a RequestTask
 * together with the parse task that will read the answer. RequestTask downloads on the AsyncTask
 * pool. Back on the main thread it either starts the parse task with the body or shows an error
 * dialog; forList picks the list screen's dialog for the list request and the map screen's dialog
 * for all others. The base URLs are read from the static activity fields, so the matching activity
 * must have run onCreate first.
 */
package com.misalia.network;

import android.app.Activity;
import android.os.AsyncTask;

import com.misalia.asynch.CreateListTask;
import com.misalia.asynch.ParseAddressTask;
import com.misalia.asynch.ParseCrimeDescriptionResponse;
import com.misalia.asynch.ParseCrimeResponse;
import com.misalia.asynch.ParseEmailUpdatesResponse;
import com.misalia.spotcrimemobile.ListViewActivity;
import com.misalia.spotcrimemobile.MainActivity;
import com.misalia.spotcrimemobile.R;
import com.misalia.utils.MyDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Requests to the crime data service and the geocoder, whose addresses are the crime_service_url and
 * geocoder_url settings. Each request runs off the main thread and hands the answer's body to its
 * parse task.
 */
public class NetworkUtils {

	public static void requestCrimeData(double lat, double lon) {
		request(crimesUrl(MainActivity.mainActivity, lat, lon), new ParseCrimeResponse(), false);
	}

	/**
	 * Reads the base URL from the list screen's static activity, so it works without the map
	 * screen, and sends failures to the list dialog.
	 */
	public static void requestCrimeDataList(double lat, double lon) {
		request(crimesUrl(ListViewActivity.listViewActivity, lat, lon), new CreateListTask(), true);
	}

	public static void requestCrimeDescription(String cdid) {
		request(MainActivity.mainActivity.getString(R.string.crime_service_url)
				+ "description?cdid=" + encode(cdid), new ParseCrimeDescriptionResponse(), false);
	}

	public static void requestEmailUpdates(String email) {
		request(MainActivity.mainActivity.getString(R.string.crime_service_url)
				+ "alerts?email=" + encode(email), new ParseEmailUpdatesResponse(), false);
	}

	public static void requestAddress(String address) {
		request(MainActivity.mainActivity.getString(R.string.geocoder_url)
				+ "?address=" + encode(address), new ParseAddressTask(), false);
	}

	private static String crimesUrl(Activity activity, double lat, double lon) {
		// Coordinates are appended with Double's string form, so 40.1 and -75.2 give
		// crimes?lat=40.1&lon=-75.2; numbers need no encoding.
		return activity.getString(R.string.crime_service_url) + "crimes?lat=" + lat + "&lon=" + lon;
	}

	/**
	 * Typed text is percent-encoded so spaces and ampersands cannot break the query; for example,
	 * "mill lane" goes out as mill+lane.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			// The Java platform always supports UTF-8, so this branch cannot be reached in
			// practice; wrapping the checked exception keeps throws clauses off the callers.
			throw new IllegalStateException(e);
		}
	}

	private static void request(String url, AsyncTask<String, ?, ?> parseTask, boolean forList) {
		// A new RequestTask is made per call because an AsyncTask runs only once; the same holds
		// for the parse task, which is why every caller passes in a fresh one.
		new RequestTask(forList, parseTask).execute(url);
	}

	/**
	 * Fetches one URL in the background. The body goes to the parse task on the main thread; a failed
	 * request shows the general error dialog of the screen that asked.
	 */
	static class RequestTask extends AsyncTask<String, Integer, String> {
		/**
		 * Chooses which screen's error dialog a failed request shows.
		 */
		final boolean forList;
		final AsyncTask<String, ?, ?> parseTask;

		RequestTask(boolean forList, AsyncTask<String, ?, ?> parseTask) {
			this.forList = forList;
			this.parseTask = parseTask;
		}

		@Override
		protected String doInBackground(String... params) {
			try {
				// Only the URL in params[0] is fetched; any further arguments are ignored.
				HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
				try {
					// getInputStream throws on connection errors and on HTTP error statuses, so a
					// server refusal, such as a latitude of 100, lands in the catch and yields a
					// null body.
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					// read returns -1 at the end of the stream, which ends the loop.
					for (int n; (n = in.read(buffer)) > 0;) {
						body.write(buffer, 0, n);
					}
					// The body is decoded only once all its bytes are in, so a multi-byte
					// character split across two reads stays whole.
					return body.toString("UTF-8");
				} finally {
					// The connection is disconnected on success and on failure alike, after the
					// body string has been built.
					connection.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A null body tells onPostExecute that the request failed; an empty but successful
				// body is not null and still goes to the parse task.
				return null;
			}
		}

		@Override
		protected void onPostExecute(String body) {
			// This runs on the main thread, so the dialogs can touch the UI, and the parse task is
			// chained only after the download has ended.
			if (body != null) {
				parseTask.execute(body);
			} else if (forList) {
				MyDialog.generalErrorDialogList();
			} else {
				MyDialog.generalErrorDialog();
			}
		}
	}
}
