/*
 * Derives per-app settings from the package name: ad unit ids, app name, and a premium flag that
 * turns ads off. One constructor takes a plain Context, and the other takes a game activity and
 * also reads display metrics. The flurry key, level count, naveY, isClassic and unlockedAllLevels
 * are never assigned here and keep their defaults.
 */
package com.alralio.english4spanishkids.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

import org.andengine.ui.activity.BaseGameActivity;

public class UtilsPackage {
	private String paquete;
	private String idAd;
	private String idInterstitial;
	private AdSize banner_size;
	private String flurry;
	private String appName;
	/**
	 * Each boxed flag starts non-null, so the getters that unbox them never meet null.
	 */
	private Boolean showAd = true;
	private Boolean isClassic = false;
	private Boolean unlockedAllLevels = false;
	private Boolean premium = false;
	private int numLevels;
	private int naveY;

	private Context context;
	private BaseGameActivity activity;

	public UtilsPackage(Context context) {
		this.banner_size = AdSize.BANNER;
		this.context = context;
		initialize();

		// Premium turns ads off; both known packages set premium to false, so ads stay on for
		// them.
		if (isPremium()) {
			showAd = false;
		}
	}

	/**
	 * Needs a live activity, because its window manager is queried for the display metrics.
	 */
	public UtilsPackage(BaseGameActivity activity) {
		this.banner_size = AdSize.BANNER;
		this.activity = activity;
		this.context = activity.getApplicationContext();
		initializeComplet();
	}

	private void initializeComplet() {
		initialize();

		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		if (!isPremium()) {
			this.banner_size = AdSize.BANNER;
		} else {
			showAd = false;
		}

	}

	private void initialize() {
		paquete = context.getPackageName();
		// These defaults hold for any package not matched below; the interstitial id is not
		// changed per package.
		idAd = "YOUR_DEFAULT_AD_UNIT_ID";
		idInterstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID";

		// Only these two package names set appName; any other package leaves it null.
		if (paquete.equals("com.draralia.englishkidsplus")) {
			idAd = "YOUR_AD_UNIT_ID";

			appName = "englishkidsplus";
			premium = false;
		} else if (paquete.equals("com.alralio.english4spanishkids")) {

			idAd = "YOUR_AD_UNIT_ID";
			appName = "english4spanishkids";
			premium = false;
		}

	}

	public String getIdAd() {
		return idAd;
	}

	public String getIdAdInterstitial() {
		return idInterstitial;
	}

	public String getFlurry() {
		return flurry;
	}

	public String getAppName() {
		return appName;
	}

	public boolean isPremium() {
		return premium;
	}

	public int getNumLevels() {
		return numLevels;
	}

	public int getNaveY() {
		return naveY;
	}

	public AdSize getBannerSize() {
		return banner_size;
	}

	public boolean getShowAd() {
		return showAd;
	}

	public boolean isClassic() {
		return isClassic;
	}

	public boolean isUnlockedAllLevels() {
		return unlockedAllLevels;
	}

}
