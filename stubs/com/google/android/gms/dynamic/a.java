// Stand-in for Google Play services' deferred lifecycle helper: it queues each lifecycle step (j..o) until its delegate
// exists, asks for the delegate, and once i has replayed the queue on it, runs each step at once.
package com.google.android.gms.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

public abstract class a {
	LifecycleDelegate RP;
	Bundle RQ;
	LinkedList<a_2> RR = new LinkedList<a_2>();
	private final f RS = new i(this);

	interface a_2 {
		int a();

		void a(LifecycleDelegate delegate);
	}

	// Creates the delegate, when it can, and hands it to the listener.
	protected abstract void a(f listener);

	public LifecycleDelegate getDelegate() {
		return RP;
	}

	private void a(Bundle savedInstanceState, a_2 step) {
		if (RP != null) {
			step.a(RP);
			return;
		}
		RR.add(step);
		if (savedInstanceState != null) {
			if (RQ == null) {
				RQ = (Bundle) savedInstanceState.clone();
			} else {
				RQ.putAll(savedInstanceState);
			}
		}
		a(RS);
	}

	public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
		a(savedInstanceState, new j(this, activity, attrs, savedInstanceState));
	}

	public void onCreate(Bundle savedInstanceState) {
		a(savedInstanceState, new k(this, savedInstanceState));
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout frame = new FrameLayout(inflater.getContext());
		a(savedInstanceState, new l(this, frame, inflater, container, savedInstanceState));
		return frame;
	}

	public void onStart() {
		a(null, new n(this));
	}

	public void onResume() {
		a(null, new o(this));
	}
}
