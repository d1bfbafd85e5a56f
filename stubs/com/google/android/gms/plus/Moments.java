// Stand-in for Google Play services' Moments API: the load result.
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.plus.model.moments.MomentBuffer;

public interface Moments {
	interface LoadMomentsResult extends Result {
		MomentBuffer getMomentBuffer();

		String getNextPageToken();

		String getUpdated();
	}
}
