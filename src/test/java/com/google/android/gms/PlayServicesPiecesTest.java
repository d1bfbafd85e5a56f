/*
 * Robolectric tests of library pieces the app relies on: the map fragment replaying lifecycle
 * steps, the three outcomes of IObjectWrapper.Stub.asInterface, and PlusClient answering its
 * listeners. Each test drives the real classes, and the map test obtains its activity through
 * Device.
 */
package com.google.android.gms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Binder;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.moments.MomentBuffer;
import com.google.android.gms.plus.model.people.PersonBuffer;
import com.misalia.spotcrimemobile.Device;
import com.misalia.spotcrimemobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {

	@Test
	public void mapLifecycleStepsQueuedBeforeTheMapAreReplayedOnIt() throws Exception {
		// A position and a running server are needed before launch, because onCreate and the first
		// crime request depend on both.
		Device.place(39.5, -76.3, true);
		Activity activity = Device.launch();
		MapFragment fragment = (MapFragment) activity.getFragmentManager().findFragmentById(R.id.map);
		// onInflate came before the fragment was added, so only i's replay can have run it on the map.
		assertEquals(Arrays.asList("inflate", "create", "createView", "start", "resume"),
				fragment.getMap().getLifecycle());
		assertEquals(1, ((ViewGroup) fragment.getView()).getChildCount());
	}

	@Test
	public void objectWrapperIsNullLocalOrAProxy() {
		// Covers the three branches of asInterface in order: null, a binder with a local
		// IObjectWrapper, and a plain Binder with none.
		assertNull(IObjectWrapper.Stub.asInterface(null));
		ObjectWrapper local = new ObjectWrapper("map");
		// ObjectWrapper's binder is expected to be the object itself, so asInterface returns the
		// very same instance.
		assertSame(local, IObjectWrapper.Stub.asInterface(local.asBinder()));
		// A bare Binder has no attached interface, so queryLocalInterface yields null and a Proxy
		// is built around it.
		Binder remote = new Binder();
		IObjectWrapper proxy = IObjectWrapper.Stub.asInterface(remote);
		// This check confirms the Proxy branch was taken; asBinder then returns the wrapped binder
		// unchanged.
		assertFalse(proxy instanceof ObjectWrapper);
		assertSame(remote, proxy.asBinder());
	}

	@Test
	public void plusResultsReachTheListenersAsSignInRequired() {
		// Each listener appends one entry, so the final array checks both the order and the
		// content of all seven answers.
		final List<Object> answers = new ArrayList<Object>();
		PlusClient.OnMomentsLoadedListener moments = new PlusClient.OnMomentsLoadedListener() {
			@Override
			public void onMomentsLoaded(ConnectionResult status, MomentBuffer buffer, String nextPageToken, String updated) {
				// Fields are joined with spaces: error code, buffer count, page token and update
				// value; an empty buffer with null tokens gives "<code> 0 null null".
				answers.add(status.getErrorCode() + " " + buffer.getCount() + " " + nextPageToken + " " + updated);
			}
		};
		PlusClient.OnPeopleLoadedListener people = new PlusClient.OnPeopleLoadedListener() {
			@Override
			public void onPeopleLoaded(ConnectionResult status, PersonBuffer buffer, String nextPageToken) {
				answers.add(status.getErrorCode() + " " + buffer.getCount() + " " + nextPageToken);
			}
		};
		PlusClient.OnAccessRevokedListener revoked = new PlusClient.OnAccessRevokedListener() {
			@Override
			public void onAccessRevoked(ConnectionResult status) {
				answers.add(status.getErrorCode());
			}
		};
		// No options: c falls back to the default ones.
		PlusClient client = new PlusClient(RuntimeEnvironment.getApplication(), new ClientSettings(null), null, null, null);
		client.loadMoments(moments);
		// Every load overload is called, and with no options each one is expected to answer with
		// sign-in required.
		client.loadMoments(moments, 10, "page", "type");
		client.loadVisiblePeople(people, 0, null);
		client.loadVisiblePeople(people, null);
		client.loadPeople(people, Collections.singleton("me"));
		client.loadPeople(people, "me");
		// Revocation answers with the error code alone, stored as a boxed Integer.
		client.revokeAccessAndDisconnect(revoked);
		// The expected strings are built from the constant, so the test does not depend on its
		// numeric value.
		String moment = ConnectionResult.SIGN_IN_REQUIRED + " 0 null null";
		String person = ConnectionResult.SIGN_IN_REQUIRED + " 0 null";
		// The order follows the calls: two moments answers, four people answers and one
		// revocation.
		assertArrayEquals(new Object[] { moment, moment, person, person, person, person, ConnectionResult.SIGN_IN_REQUIRED },
				answers.toArray());
	}
}
