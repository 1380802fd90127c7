/*
 * Resolves settings for each app variant from the running package name: ad unit ids, analytics id,
 * app name, premium flag, language code, store action and background drawable name. The
 * constructor does all the work in one chain of exact string matches, and the getters only return
 * what it set.
 */
package com.alralio.english4spanishkids;

import android.content.Context;

public class LanguagePackage {

	private String idInterstitial;// Para la version es 4 spanish,4 english el
									// intesrticial son distintos de la del resto de aplicaciones
	private String idAd;
	private String flurry;
	private String language;
	private Boolean premium;
	private String appName;
	/**
	 * Store action key, "market_en" or "market_es", matching action strings handled by
	 * LanguageActivityMain's click listener.
	 */
	private String market;
	/**
	 * Drawable resource name, built as a prefix plus the language, so "menu_" plus "fr" gives
	 * "menu_fr".
	 */
	private String menu;
	private String paquete;

	/**
	 * Los ids de anuncios y de flurry segun el paquete.
	 * 
	 * @param context
	 */
	public LanguagePackage(Context context) {

		paquete = context.getPackageName();
		// This default is set before the chain, so only branches that assign idInterstitial change
		// it, and the English, Spanish and premium packages keep it.
		this.idInterstitial=LanguageConstantsGeneric.MY_AD_UNIT_ID_EN_INTERSTITIAL;
		
		if (paquete.equals("com.alralio.english4spanishkids")) {
			this.flurry = LanguageConstantsGeneric.MY_FLURRY_ID_ENGLISH;
			this.idAd = LanguageConstantsGeneric.MY_AD_UNIT_ID_EN;
			appName = "english4spanish";
			premium = false;
			language = "en";

			market = "market_en";
			menu = "menu_" + language;

		} else if (paquete.equals("com.alralio.english4spanishkidspremium")) {
			// Premium branches set no idAd or market, so both stay null. The activities read idAd
			// only when isPremium() is false.
			this.flurry = LanguageConstantsGeneric.MY_FLURRY_ID_ENGLISH_PREMIUM;
			appName = "english4spanishpremium";
			premium = true;
			language = "en";

			menu = "menu_" + language;

		} else if (paquete.equals("com.alralio.spanish4englishkids")) {
			
			this.idAd = LanguageConstantsGeneric.MY_AD_UNIT_ID_ES;
			this.flurry = LanguageConstantsGeneric.MY_FLURRY_ID_ENGLISH;
			appName = "spanis4kids";
			premium = false;
			language = "es";
			market = "market_es";
			menu = "menu_" + language;

		} else if (paquete.equals("com.alralio.french4kids")) {
			this.idAd = LanguageConstantsGeneric.MY_AD_UNIT_ID_FR;
			this.idInterstitial = LanguageConstantsGeneric.MY_AD_UNIT_ID_FR_INTERSTITIAL;
			appName = "french4kids";
			premium = false;
			language = "fr";
			market = "market_en";
			menu = "menu_" + language;

		} else if (paquete.equals("com.alralio.italian4kids")) {
			this.idAd = LanguageConstantsGeneric.MY_AD_UNIT_ID_IT;
			this.idInterstitial = LanguageConstantsGeneric.MY_AD_UNIT_ID_IT_INTERSTITIAL;
			appName = "italian4kids";
			premium = false;
			language = "it";
			market = "market_en";
			menu = "menu_" + language;

		} else if (paquete.equals("com.alralio.spanish4englishkidspremium")) {
			this.flurry = LanguageConstantsGeneric.MY_FLURRY_ID_SPANISH_PREMIUM;
			appName = "spanish4kidspremium";
			premium = true;
			language = "es";

			menu = "menu_" + language;

		} else if (paquete.equals("com.virgi.english4babies")) {
			this.idAd = LanguageConstantsGeneric.MY_AD_UNIT_ID_EN_BABIES;
			this.idInterstitial = LanguageConstantsGeneric.MY_AD_UNIT_ID_EN_BABIES_INTERSTITIAL;
			this.flurry = LanguageConstantsGeneric.MY_FLURRY_ID_ENGLISH_BABIES;
			appName = "english4babies";
			premium = false;
			language = "en";

			market = "market_es";
			// The "menu_2_" prefix gives "menu_2_en", which matches the drawable name
			// LanguageActivityLevels builds for the same package.
			menu = "menu_2_" + language;

		} 

	}

	public String getIdAdInterstitial() {
		return idInterstitial;
	}
	public String getIdAd() {
		return idAd;
	}

	public String getLanguage() {
		return language;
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

	public String getMarket() {
		return market;
	}

	public String getMenu() {
		return menu;
	}

}
