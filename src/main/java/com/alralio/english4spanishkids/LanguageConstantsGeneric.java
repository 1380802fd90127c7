/*
 * Holds the ad unit and analytics id strings for each app variant, from which LanguagePackage
 * picks by package name, plus two numeric game settings.
 */
package com.alralio.english4spanishkids;

public class LanguageConstantsGeneric {
	
	/**
	 * Banner unit ids, one per language variant. LanguagePackage passes the chosen one to
	 * GUtilsAdsRemote.checkPubli.
	 */
	public static final String MY_AD_UNIT_ID_ES = "YOUR_AD_UNIT_ID_ES";	
	public static final String MY_AD_UNIT_ID_EN = "YOUR_AD_UNIT_ID_EN";
	public static final String MY_AD_UNIT_ID_EN_SLIDEME = "YOUR_AD_UNIT_ID_EN_SLIDEME";
	public static final String MY_AD_UNIT_ID_FR = "YOUR_AD_UNIT_ID_FR";
	public static final String MY_AD_UNIT_ID_IT = "YOUR_AD_UNIT_ID_IT";

	/**
	 * Interstitial unit ids. LanguagePackage starts from the English one and replaces it only for
	 * the French, Italian and babies packages.
	 */
	public static final String MY_AD_UNIT_ID_ES_INTERSTITIAL = "YOUR_AD_UNIT_ID_ES_INTERSTITIAL";	
	public static final String MY_AD_UNIT_ID_EN_INTERSTITIAL = "YOUR_AD_UNIT_ID_EN_INTERSTITIAL";
	public static final String MY_AD_UNIT_ID_EN_BABIES_INTERSTITIAL = "YOUR_AD_UNIT_ID_EN_BABIES_INTERSTITIAL";
	public static final String MY_AD_UNIT_ID_EN_SLIDEME_INTERSTITIAL = "YOUR_AD_UNIT_ID_EN_SLIDEME_INTERSTITIAL";
	
	public static final String MY_AD_UNIT_ID_FR_INTERSTITIAL = "YOUR_AD_UNIT_ID_FR_INTERSTITIAL";
	public static final String MY_AD_UNIT_ID_IT_INTERSTITIAL = "YOUR_AD_UNIT_ID_IT_INTERSTITIAL";
	
	public static final String MY_AD_UNIT_ID_EN_BABIES = "YOUR_AD_UNIT_ID_EN_BABIES";
	/**
	 * Analytics ids. LanguagePackage stores the chosen one in its flurry field and returns it
	 * through getFlurry.
	 */
	public static final String MY_FLURRY_ID_SPANISH="YOUR_FLURRY_ID_SPANISH";
	public static final String MY_FLURRY_ID_ENGLISH="YOUR_FLURRY_ID_ENGLISH";
	public static final String MY_FLURRY_ID_SPANISH_PREMIUM="YOUR_FLURRY_ID_SPANISH_PREMIUM";
	public static final String MY_FLURRY_ID_ENGLISH_PREMIUM="YOUR_FLURRY_ID_ENGLISH_PREMIUM";
	public static final String MY_FLURRY_ID_ENGLISH_BABIES="YOUR_FLURRY_ID_ENGLISH_BABIES";
	public static final int FPS=60;
	
	
	public static final int VECES_INTERSTITIAL=4;

}
