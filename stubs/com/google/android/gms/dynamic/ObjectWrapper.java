// Stand-in for Google Play services' object wrapper: an IObjectWrapper that holds an object of this process.
package com.google.android.gms.dynamic;

public final class ObjectWrapper extends IObjectWrapper.Stub {
	private final Object object;

	public ObjectWrapper(Object object) {
		this.object = object;
	}

	public static Object unwrap(IObjectWrapper wrapper) {
		return ((ObjectWrapper) wrapper).object;
	}
}
