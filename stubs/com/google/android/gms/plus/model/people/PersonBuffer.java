// Stand-in for Google Play services' PersonBuffer: always empty here.
package com.google.android.gms.plus.model.people;

public final class PersonBuffer {
	public int getCount() {
		// Always zero, unlike the library's buffer, which counts the rows it holds.
		return 0;
	}
}
