// Stand-in for Google Play services' MomentBuffer: always empty here.
package com.google.android.gms.plus.model.moments;

public final class MomentBuffer {
	public int getCount() {
		// Always zero, unlike the library's buffer, which counts the rows it holds.
		return 0;
	}
}
