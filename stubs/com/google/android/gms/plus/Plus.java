// Stand-in for Google Play services' Plus API: its options.
package com.google.android.gms.plus;

import java.util.ArrayList;
import java.util.Collection;

public final class Plus {
	public static final class PlusOptions {
		public final Collection<String> visibleActions = new ArrayList<String>();
	}
}
