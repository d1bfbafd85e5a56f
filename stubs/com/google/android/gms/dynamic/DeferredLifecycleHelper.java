// Stand-in for Google Play services' deferred lifecycle helper: it queues each lifecycle step until its delegate
// exists, asks for the delegate, and once i has replayed the queue on it, runs each step at once.
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Only steps up to onResume exist here; the library's helper also forwards pause, stop, destroy
 * and saved state.
 */
public abstract class DeferredLifecycleHelper {
	LifecycleDelegate delegate;
	Bundle savedState;
	LinkedList<Step> pendingSteps = new LinkedList<Step>();
	private final OnDelegateCreatedListener delegateCreatedListener = new i(this);

	interface Step {
		int getState();

		void run(LifecycleDelegate delegate);
	}

	// Creates the delegate, when it can, and hands it to the listener.
	protected abstract void createDelegate(OnDelegateCreatedListener listener);

	public LifecycleDelegate getDelegate() {
		return delegate;
	}

	private void runOrQueue(Bundle savedInstanceState, Step step) {
		if (delegate != null) {
			step.run(delegate);
			return;
		}
		pendingSteps.add(step);
		if (savedInstanceState != null) {
			if (savedState == null) {
				savedState = (Bundle) savedInstanceState.clone();
			} else {
				savedState.putAll(savedInstanceState);
			}
		}
		createDelegate(delegateCreatedListener);
	}

	public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
		runOrQueue(savedInstanceState, new j(this, activity, attrs, savedInstanceState));
	}

	public void onCreate(Bundle savedInstanceState) {
		runOrQueue(savedInstanceState, new k(this, savedInstanceState));
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout frame = new FrameLayout(inflater.getContext());
		runOrQueue(savedInstanceState, new l(this, frame, inflater, container, savedInstanceState));
		return frame;
	}

	public void onStart() {
		runOrQueue(null, new n(this));
	}

	public void onResume() {
		runOrQueue(null, new o(this));
	}
}
