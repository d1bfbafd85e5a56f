// Stand-in for Google Play services' delegate-created listener, which i implements.
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener {
	void onDelegateCreated(LifecycleDelegate delegate);
}
