package com.alralio.gameutilsanengine.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/**
 * The banner and interstitial of an AndEngine screen, over its render view.
 */
public class GUtilsAdsRemote {

	public GUtilsAdsRemote(Context context, String packageName) {
	}

	public void checkPubli(Activity activity, FrameLayout frameLayout, String idAd, String idInterstitial, AdSize size) {
		new com.alralio.gameutils.GUtilsAdsRemote(activity).checkPubli(frameLayout, idAd, idInterstitial, size);
	}
}
