/*
 * Test helper that ties the simulated device to the app. place starts the crime server and sets
 * the GPS state and a location fix. launch finds the launcher activity through the package manager
 * and starts it. settle pumps the main looper until the AsyncTask pool and the looper are both
 * quiet. Tests call place before launch, because onCreate checks GPS and the location client reads
 * the fix, and they call settle after any action that starts a request.
 */
package com.misalia.spotcrimemobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ThreadPoolExecutor;

import crimeservice.CrimeServer;

/**
 * The device's part, for the start and the tests: the stand-in server running, a position with GPS
 * on or off, the launcher intent, and waiting until the app's work has finished.
 */
public class Device {

	public static void place(double latitude, double longitude, boolean gpsOn) {
		CrimeServer.start();
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		// With GPS off the fix comes from the network provider, so a location still exists while
		// onCreate sees GPS disabled and shows the settings prompt.
		String provider = gpsOn ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(location);
	}

	// Starts the activity that the launcher intent names, as the launcher does, and waits for its work.
	public static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class name comes from the manifest's launcher entry, so the test follows whichever
		// activity the app declares as its start.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume, and settle then drains the work those steps began.
		Activity started = Robolectric.buildActivity(activity, intent).setup().get();
		settle();
		return started;
	}

	// Runs the main looper until the background tasks have stopped finishing and the looper has nothing
	// more to do. A task just handed to the pool may not count as active yet, but it is done or
	// active by the next round.
	public static void settle() throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		// -1 never equals a real completed count, so the first round can never count as quiet.
		long done = -1;
		int quiet = 0;
		// At most 400 rounds with 20 ms of sleep each, about eight seconds of waiting; five quiet
		// rounds in a row end the loop early.
		for (int i = 0; i < 400 && quiet < 5; i++) {
			main.idle();
			long nowDone = pool.getCompletedTaskCount();
			// A round is quiet when no task has completed since the last round, none is running
			// and nothing is queued on the looper; any change resets the streak to zero.
			quiet = nowDone == done && pool.getActiveCount() == 0 && main.isIdle() ? quiet + 1 : 0;
			done = nowDone;
			Thread.sleep(20);
		}
	}
}
