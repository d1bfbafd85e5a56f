/*
 * Shows a list of crimes near a coordinate passed in the launching intent as "lat" and "lon"
 * extras. onCreate hides the scroll view and shows the progress bar and text. It then either shows
 * an error in the listNoCrime view or stores the coordinate in the static location and calls
 * createList, which asks NetworkUtils for the crime data. The activity and its progress and scroll
 * views are kept in public static fields.
 */
package com.misalia.spotcrimemobile;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misalia.network.NetworkUtils;
import com.misalia.utils.MyDialog;

public class ListViewActivity extends Activity {	

	public static Activity listViewActivity;
	public static ProgressBar progressBarList;
	public static TextView progressTextList;	
	public static ScrollView scrollView;
	public static ResultReceiver listViewResultReceiver;
	// default values
	private static final double defaultLatitude = 0;
	private static final double defaultLongitude = 0;
	/**
	 * createList reads this shared static value, so onCreate must set it before createList runs;
	 * otherwise getLatitude throws and the error dialog is shown.
	 */
	private static Location location = null;	
	
	public void createList(){
		try {
			NetworkUtils.requestCrimeDataList(location.getLatitude(), location.getLongitude());
		} catch (Exception e) {
			e.printStackTrace();
			MyDialog.generalErrorDialogList();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_view);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        
        listViewActivity = this;
        
        try {
        	scrollView = (ScrollView) findViewById(R.id.scrollView);
	        progressBarList = (ProgressBar) findViewById(R.id.progressBarList);
	        progressTextList = (TextView) findViewById(R.id.progressTextList);
	        scrollView.setVisibility(View.GONE);
	        progressBarList.setVisibility(View.VISIBLE);
	        progressTextList.setVisibility(View.VISIBLE);
	        
	        // A missing extra returns the default 0, so a coordinate of exactly 0 on either axis,
	        // such as latitude 0 on the equator, is also treated as missing.
	        if (getIntent() == null || getIntent().getDoubleExtra("lat", defaultLatitude) == defaultLatitude 
	        		|| getIntent().getDoubleExtra("lon", defaultLongitude) == defaultLongitude ) {
				// something has gone wrong
		    	progressBarList.setVisibility(View.GONE);
	        	progressTextList.setVisibility(View.GONE);
	        	TextView tv = (TextView) findViewById(R.id.listNoCrime);
	        	tv.setText(R.string.list_view_error);
	        	tv.setVisibility(View.VISIBLE);
			} else {
				Intent intent = getIntent();
				location = new Location("GPS");
	        	location.setLatitude(intent.getDoubleExtra("lat", defaultLatitude));
	        	location.setLongitude(intent.getDoubleExtra("lon", defaultLongitude));
	        	createList();
			}			
        } catch (Exception e) {
        	e.printStackTrace();
        	MyDialog.generalErrorDialogList();
        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_view, menu);
		return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    // Returning false keeps the menu inflated in onCreateOptionsMenu from being shown.
	    return false;
	}

}
