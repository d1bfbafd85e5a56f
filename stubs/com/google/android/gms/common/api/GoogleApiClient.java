// Stand-in for Google Play services' GoogleApiClient: its connection callbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface GoogleApiClient {
	interface ConnectionCallbacks {
		void onConnected(Bundle hint);

		void onConnectionSuspended(int cause);
	}

	interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}
