/*
 * The map screen. onCreate publishes this instance and its views to statics, wires the editor
 * fields and info-window taps, starts the license check and connects the location client. Once
 * connected, onConnected starts periodic updates and posts FindLocationLauncher, whose result
 * comes back through receiveLocation; that clears old crimes, marks the device, moves the camera
 * and requests the crimes nearby. A tap on a crime marker's info window requests its description,
 * which addCrimeDescription shows, and the menu opens the list around the searched place or the
 * device. The static methods act on whichever instance last ran onCreate.
 */
package com.misalia.spotcrimemobile;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.misalia.interfaces.CommunicationInterface;
import com.misalia.model.Crime;
import com.misalia.model.CrimeDescription;
import com.misalia.model.CrimeMaps;
import com.misalia.network.NetworkUtils;
import com.misalia.utils.MyDialog;
import com.misalia.utils.ServiceUtils;

/**
 * The map screen. Like ListViewActivity, it keeps what other classes use in public statics, which
 * each onCreate overwrites with the newest instance.
 */
public class MainActivity extends LicenseCheckActivity implements CommunicationInterface,
		GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener {

	/**
	 * Set to the last instance that ran onCreate; NetworkUtils reads the service URLs from it, so
	 * it must be set before any request.
	 */
	public static Activity mainActivity;
	public static GoogleMap googleMap;
	public static LocationClient locationClient;
	public static LocationListener locationListener;
	public static Location currentLocation;
	// The searched place, set by ParseAddressTask.
	public static Location movedLocation;
	public static String markerAddressName;
	/**
	 * Becomes true when addCrimeDescription shows a text; addNoCrimeMessage leaves it unchanged.
	 */
	public static boolean isCrimeDescriptionVisible = false;
	/**
	 * Set by other code when a crimes answer holds none; MainActivityTest expects it true around a
	 * place with no crimes.
	 */
	public static boolean isNoCrime = false;
	public static ProgressBar progressBar;
	public static TextView progressText;
	/**
	 * Camera zoom used by mapLocation for every move.
	 */
	private static final float ZOOM = 14;
	/**
	 * Milliseconds between location updates: 60000, which is one minute.
	 */
	private static final long UPDATE_INTERVAL = 60000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Published before the views are looked up or any request starts, because NetworkUtils and
		// the static helpers read it.
		mainActivity = this;
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressText = (TextView) findViewById(R.id.progressText);
		googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		googleMap.setOnInfoWindowClickListener(new MarkerInfoWindowClickListener());
		((TextView) findViewById(R.id.emailText)).setOnEditorActionListener(new EmailEditorActionListener(this));
		((TextView) findViewById(R.id.addressText)).setOnEditorActionListener(new AddressEditorActionListener(this));

		// If a check is already running or has finished, no second one starts; if it finished
		// unlicensed, dialog 0 is shown straight away.
		if (!checkInProgress && !checkFinished) {
			checkLicense();
		}
		if (checkFinished && !licensed) {
			showDialog(0);
		}

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// GPS being off only prompts for the settings, and location setup continues either way; if
		// the prompt cannot be shown, the error is logged and onCreate goes on.
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			try {
				MyDialog.showSettingDialog();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		locationListener = new CurrentLocationListener();
		// This activity serves as both the connection callback and the failure listener, so
		// connect leads to either onConnected or onConnectionFailed here.
		locationClient = new LocationClient(this, this, this);
		locationClient.connect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Updates are requested only once the client is connected; each update lands in
		// currentLocation through CurrentLocationListener.
		locationClient.requestLocationUpdates(LocationRequest.create().setInterval(UPDATE_INTERVAL), locationListener);
		// Posted rather than run inline, so the location search starts after onConnected has
		// returned, on this thread's looper.
		new Handler().post(new FindLocationLauncher(this));
	}

	@Override
	public void onDisconnected() {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// A failed connection shows the general error dialog, and no retry is made here.
		MyDialog.generalErrorDialog();
	}

	@Override
	public void receiveLocation(double latitude, double longitude) {
		// Clearing comes before drawing so that a second call does not stack markers;
		// MainActivityTest calls this again and still counts ten markers, one for the device and
		// nine for crimes.
		ServiceUtils.clearEverything();
		googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title("You Are Here"));
		mapLocation(latitude, longitude);
		// The progress views show from here until the crime answer has been handled;
		// MainActivityTest finds them GONE after settling.
		progressBar.setVisibility(View.VISIBLE);
		progressText.setVisibility(View.VISIBLE);
		NetworkUtils.requestCrimeData(latitude, longitude);
	}

	/**
	 * Static so that parse tasks can move the camera, for example to a searched address; it
	 * animates the map of the latest instance.
	 */
	public static void mapLocation(double latitude, double longitude) {
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), ZOOM));
	}

	// A crime marker's info window was tapped: its crime's description is fetched.
	public static void infoWindowClicked(Marker marker) {
		// Crime markers were put into markerMap when drawn; the device and searched-place markers
		// have no entry, so tapping them fetches nothing here.
		Crime crime = CrimeMaps.markerMap.get(marker.getId());
		if (crime != null) {
			NetworkUtils.requestCrimeDescription(crime.getCdid());
		}
	}

	/**
	 * Called once a description answer has been parsed; its text replaces whatever the crime panel
	 * showed before.
	 */
	public static void addCrimeDescription(CrimeDescription description) {
		showCrimeText(description.getDescription());
		isCrimeDescriptionVisible = true;
	}

	/**
	 * Uses the same panel as descriptions, so it replaces any description shown there.
	 */
	public static void addNoCrimeMessage() {
		showCrimeText(mainActivity.getString(R.string.no_crime_text));
	}

	private static void showCrimeText(String text) {
		TextView crimeText = (TextView) mainActivity.findViewById(R.id.crimeText);
		// Background, text and visibility are all set on every call, so the panel looks the same
		// whichever caller shows it first.
		crimeText.setBackgroundResource(R.drawable.shaperoundedcorners);
		crimeText.setText(text);
		crimeText.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// The list shows the crimes around the searched place, else around the device.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item goes to the default handler.
		if (item.getItemId() != R.id.action_list) {
			return super.onOptionsItemSelected(item);
		}
		// For example, after a search for "mill lane", movedLocation holds 40.9, -74.1 and wins
		// over the device's 40.1, -75.2.
		Location location = movedLocation != null ? movedLocation : currentLocation;
		Intent intent = new Intent(this, ListViewActivity.class);
		// With no location at all the list still opens, only without extras; ListViewActivityTest
		// shows that screen then reporting list_view_error.
		if (location != null) {
			intent.putExtra("lat", location.getLatitude());
			intent.putExtra("lon", location.getLongitude());
		}
		startActivity(intent);
		return true;
	}
}
