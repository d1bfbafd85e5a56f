// Stand-in for Google Play services' AdView (an ad service, not rebuilt here): a plain grey banner that keeps the
// request it was asked to load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdRequest adRequest;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest) {
		this.adRequest = adRequest;
		// Fetches nothing; the library's AdView loads an ad online.
		setBackgroundColor(0xFFCCCCCC);
	}

	public AdRequest getAdRequest() {
		return adRequest;
	}
}
