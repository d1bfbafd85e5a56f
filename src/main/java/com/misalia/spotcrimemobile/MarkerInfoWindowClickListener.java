/*
 * Responds to a tap on a marker's info window based on the marker's title. The user-location
 * marker fills the crimeText panel with a fixed message and raises MainActivity's visibility flag.
 * Other markers go to MainActivity.infoWindowClicked.
 */
package com.misalia.spotcrimemobile;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {

	@Override
	public void onInfoWindowClick(Marker marker) {
		if (marker.getTitle().equalsIgnoreCase("You Are Here")) {
			TextView crimeText = (TextView) MainActivity.mainActivity.findViewById(R.id.crimeText);
			crimeText.setBackgroundResource(R.drawable.shaperoundedcorners);
			crimeText.setText(R.string.user_location_text);
			crimeText.setVisibility(View.VISIBLE);
			MainActivity.isCrimeDescriptionVisible = true;

		} else if (!marker.getTitle().equalsIgnoreCase(MainActivity.markerAddressName)) {
			MainActivity.infoWindowClicked(marker);
		}
	}
}
