// Stand-in for Google Play services' Api: the builder of an API's client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public interface Api {
	interface ClientBuilder<C, O> {
		C build(Context context, Looper looper, ClientSettings settings, O options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);

		int getPriority();
	}
}
