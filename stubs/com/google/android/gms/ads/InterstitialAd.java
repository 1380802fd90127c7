/* Stand-in for the Google Mobile Ads SDK, written for this project's callers: no network, no ads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Shows nothing: it records that it was loaded, and logs under "InterstitialAd" when shown. */
public class InterstitialAd {

	private String mAdUnitId;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		Log.i("InterstitialAd", "show " + mAdUnitId);
	}
}
