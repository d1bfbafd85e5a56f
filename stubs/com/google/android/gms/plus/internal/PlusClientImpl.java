// Stand-in for Google Play services' Plus client: no account here, so every call answers SIGN_IN_REQUIRED.
package com.google.android.gms.plus.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.BaseImplementation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.Moments;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.model.moments.MomentBuffer;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.Collection;

public class PlusClientImpl {
	static final Status NO_ACCOUNT = new Status(ConnectionResult.SIGN_IN_REQUIRED);
	static final Empty EMPTY = new Empty();

	/**
	 * Arguments are ignored and nothing connects or calls back, unlike the library's client, which
	 * binds to Play services.
	 */
	public PlusClientImpl(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener, PlusClientParams params) {
	}

	/**
	 * Answers at once on the caller's thread; the library's Plus calls answer asynchronously.
	 */
	public void loadMoments(BaseImplementation.ResultCallback cb, int maxResults, String pageToken, String type) {
		cb.onResult(EMPTY);
	}

	public void loadVisiblePeople(BaseImplementation.ResultCallback cb, int orderBy, String pageToken) {
		cb.onResult(EMPTY);
	}

	public void loadPeople(BaseImplementation.ResultCallback cb, Collection<String> personIds) {
		cb.onResult(EMPTY);
	}

	public void revokeAccess(BaseImplementation.ResultCallback cb) {
		cb.onResult(NO_ACCOUNT);
	}

	static final class Empty implements Moments.LoadMomentsResult, People.LoadPeopleResult {
		@Override
		public Status getStatus() {
			return NO_ACCOUNT;
		}

		@Override
		public MomentBuffer getMomentBuffer() {
			return new MomentBuffer();
		}

		@Override
		public PersonBuffer getPersonBuffer() {
			return new PersonBuffer();
		}

		@Override
		public String getNextPageToken() {
			return null;
		}

		@Override
		public String getUpdated() {
			return null;
		}
	}
}
