// Stand-in for Google Play services' MapFragment (the map renderer is not rebuilt here): it hands its lifecycle to the
// deferred lifecycle helper of com.google.android.gms.dynamic, whose delegate is the stand-in GoogleMap.
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

/**
 * Pause, stop and destroy are not forwarded, unlike the library's MapFragment.
 */
public class MapFragment extends Fragment {
	private final MapHelper helper = new MapHelper();

	public GoogleMap getMap() {
		return (GoogleMap) helper.getDelegate();
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
		// XML attributes give way to an empty Bundle, so layout map options have no effect; the
		// library reads them into GoogleMapOptions.
		helper.onInflate(activity, new Bundle(), savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return helper.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		helper.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		helper.onResume();
	}

	class MapHelper extends DeferredLifecycleHelper {
		// The map exists once the fragment is added to its activity; until then the helper queues the steps.
		@Override
		protected void createDelegate(OnDelegateCreatedListener listener) {
			if (isAdded()) {
				// The map comes across as an IObjectWrapper binder, as from the map code of Google Play services.
				IObjectWrapper map = IObjectWrapper.Stub.asInterface(new ObjectWrapper(new GoogleMap()).asBinder());
				listener.onDelegateCreated((GoogleMap) ObjectWrapper.unwrap(map));
			}
		}
	}
}
