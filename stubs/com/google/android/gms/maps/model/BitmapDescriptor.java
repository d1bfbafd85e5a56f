// Stand-in for Google Play services' BitmapDescriptor (the map renderer is not rebuilt here): the drawable a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
	private final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}

	public int getResourceId() {
		return resourceId;
	}
}
