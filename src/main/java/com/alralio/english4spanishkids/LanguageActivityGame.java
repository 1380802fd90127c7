/*
 * Hosts the game screen: it builds a full-screen RelativeLayout, adds a LanguageViewGame when the
 * launching intent's "view" extra asks for it, and attaches a banner through GUtilsAdsRemote
 * unless LanguagePackage reports a premium package. The bannerShowed flag is shared by onCreate
 * and showBanner, so the banner is requested once per activity instance. The lifecycle callbacks
 * drive the view: onPause pauses its thread, onStop calls doGarbage, and onRestart calls
 * initialize on it again.
 */
package com.alralio.english4spanishkids;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.alralio.gameutils.GUtilsAdsRemote;
import com.alralio.gameutils.SharedVariables;

/**
 * Layout para el juego.
 */
public class LanguageActivityGame extends Activity {

	private RelativeLayout layout;

	private GUtilsAdsRemote adsRemote;
	private LanguageViewGame av = null;
	private LanguagePackage paquete;
	private boolean bannerShowed=false;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		AssetManager assetM = getAssets();

		Bundle bundle = this.getIntent().getExtras();
		// The "view" extra is a precondition, because getExtras() and getString are used without
		// null checks, so the launcher must put this key in the intent.
		String view = bundle.getString("view");

		layout = new RelativeLayout(this);

		paquete = new LanguagePackage(getApplicationContext());

		// Only this view name adds content, and any other value leaves av null, which is why the
		// lifecycle methods check it before use.
		if (view.equals("LanguageViewGame")) {
			av = new LanguageViewGame(getApplicationContext(), assetM, this);
			layout.addView(av);

		}

		SharedVariables shared = new SharedVariables(getApplicationContext(),
				"english4kids");
		int vecesInterstitial = shared.getVariableInt("vecesInterstitial");

		if (!paquete.isPremium()) {
			bannerShowed=true;
			adsRemote = new GUtilsAdsRemote(this);
			adsRemote.checkPubli(layout, paquete.getIdAd(),
					paquete.getIdAdInterstitial(),AdSize.BANNER);// Banners

			shared.setVariableInt("vecesInterstitial", vecesInterstitial);
		}

		setContentView(layout);

	}

	public void showInterstitial() {

		adsRemote.doInterstitial();

	}

	/*
	 * Libera los objetos de la vista y sugiere una recoleccion de basura.
	 */
	protected void onStop() {
		super.onStop();
		if (av != null) {

			av.doGarbage();
		}
		System.gc();

	}

	/*
	 * Al volver, muestra el banner si hace falta y reinicia la vista.
	 * 
	 * @see android.app.Activity#onRestart()
	 */
	public void onRestart() {
		super.onRestart();
		this.showBanner();
		if (av != null) {

			av.initialize(getApplicationContext());
		}

	}

	/**
	 * Muestra banner
	 * 
	 * 
	 */
	public void showBanner() {

		if (!paquete.isPremium() && bannerShowed ==false) {

			GUtilsAdsRemote adsRemote = new GUtilsAdsRemote(this);
			adsRemote.checkPubli(layout, paquete.getIdAd(),
					paquete.getIdAdInterstitial(),AdSize.BANNER);// Banners
			av.initialize(getApplicationContext());
			bannerShowed=true;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

		if (av != null) {
			av.getThread().pause();
		}

	}
}
