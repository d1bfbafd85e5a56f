package com.misalia.spotcrimemobile;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
	  Bundle savedInstanceState) {
	// Inflate the layout for this fragment
	return inflater.inflate(R.layout.ad_fragment, container, false);
  }

  /**
   * Runs after onCreateView, so getView() already holds the inflated ad_fragment layout and adView
   * can be found in it.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
	super.onActivityCreated(savedInstanceState);
	// Create an ad request.
	AdRequest adRequest = new AdRequest.Builder().build();
	// Start loading the ad in the background.
	AdView adView = (AdView) getView().findViewById(R.id.adView);
	adView.loadAd(adRequest);
  }
}
