// Stand-in for Google Play services' PlusClient: wraps listeners in d..j for the Plus client.
package com.google.android.gms.plus;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.plus.internal.PlusClientImpl;
import com.google.android.gms.plus.model.moments.MomentBuffer;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.Arrays;
import java.util.Collection;

public class PlusClient {
	public interface OnMomentsLoadedListener {
		void onMomentsLoaded(ConnectionResult status, MomentBuffer buffer, String nextPageToken, String updated);
	}

	public interface OnPeopleLoadedListener {
		void onPeopleLoaded(ConnectionResult status, PersonBuffer buffer, String nextPageToken);
	}

	public interface OnAccessRevokedListener {
		void onAccessRevoked(ConnectionResult status);
	}

	private final PlusClientImpl client;

	public PlusClient(Context context, ClientSettings settings, Plus.PlusOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
		client = new c().build(context, context.getMainLooper(), settings, options, callbacks, listener);
	}

	public void loadMoments(OnMomentsLoadedListener l) {
		client.loadMoments(new d(this, l), 20, null, null);
	}

	public void loadMoments(OnMomentsLoadedListener l, int maxResults, String pageToken, String type) {
		client.loadMoments(new e(this, l), maxResults, pageToken, type);
	}

	public void loadVisiblePeople(OnPeopleLoadedListener l, int orderBy, String pageToken) {
		client.loadVisiblePeople(new f(this, l), orderBy, pageToken);
	}

	public void loadVisiblePeople(OnPeopleLoadedListener l, String pageToken) {
		client.loadVisiblePeople(new g(this, l), 0, pageToken);
	}

	public void loadPeople(OnPeopleLoadedListener l, Collection<String> personIds) {
		client.loadPeople(new h(this, l), personIds);
	}

	public void loadPeople(OnPeopleLoadedListener l, String... personIds) {
		client.loadPeople(new i(this, l), Arrays.asList(personIds));
	}

	public void revokeAccessAndDisconnect(OnAccessRevokedListener l) {
		client.revokeAccess(new j(this, l));
	}
}
