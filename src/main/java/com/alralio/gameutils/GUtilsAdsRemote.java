package com.alralio.gameutils;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Banner and interstitial of a screen.
 */
public class GUtilsAdsRemote {

	private Activity activity;
	private InterstitialAd interstitial;

	public GUtilsAdsRemote(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Adds a banner with that ad unit to the layout and loads it, and prepares the interstitial.
	 */
	public void checkPubli(ViewGroup layout, String idAd, String idInterstitial, AdSize size) {
		AdView adView = new AdView(activity);
		adView.setAdSize(size);
		adView.setAdUnitId(idAd);
		layout.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());

		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(idInterstitial);
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public void doInterstitial() {
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
