// Stand-in for Google Play services' GoogleMap (a renderer fed by a map server, not rebuilt here): it keeps its markers,
// camera and info-window listener and draws nothing. It is also the lifecycle delegate behind MapFragment.
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Markers, lifecycle and clickInfoWindow are reachable only here; the library's GoogleMap exposes
 * no marker list and no way to fire the info-window listener.
 */
public class GoogleMap implements LifecycleDelegate {
	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	private final List<Marker> markers = new ArrayList<Marker>();
	// The lifecycle steps this map has been through, in order.
	private final List<String> lifecycle = new ArrayList<String>();
	private OnInfoWindowClickListener infoWindowClickListener;
	private CameraPosition cameraPosition;
	private int markerCount;

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker("m" + markerCount++, options);
		markers.add(marker);
		return marker;
	}

	public void clear() {
		markers.clear();
	}

	public List<Marker> getMarkers() {
		return new ArrayList<Marker>(markers);
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	// What a tap on a marker's info window does on a device.
	public void clickInfoWindow(Marker marker) {
		if (infoWindowClickListener != null) {
			infoWindowClickListener.onInfoWindowClick(marker);
		}
	}

	/**
	 * Jumps at once; the library animates the move over time.
	 */
	public void animateCamera(CameraUpdate update) {
		cameraPosition = update.position;
	}

	public CameraPosition getCameraPosition() {
		return cameraPosition;
	}

	public List<String> getLifecycle() {
		return lifecycle;
	}

	@Override
	public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
		lifecycle.add("inflate");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		lifecycle.add("create");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		lifecycle.add("createView");
		return new View(inflater.getContext());
	}

	@Override
	public void onStart() {
		lifecycle.add("start");
	}

	@Override
	public void onResume() {
		lifecycle.add("resume");
	}
}
