/*
 * Runs the main menu. One button opens LanguageActivityLevels, and the others open external pages
 * through ArkandroidWebViewListener. On creation it resets the stored "vecesInterstitial" counter
 * to 0 in the shared store named "english4kids", adds a banner for non-premium packages, and sets
 * the background from LanguagePackage.getMenu(). The DialogManagements built in onCreate with the
 * app name is checked on every onResume, so onCreate must run first to create it.
 */
package com.alralio.english4spanishkids;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.alralio.gameutils.DialogManagements;
import com.alralio.gameutils.GUtilsAdsRemote;
import com.alralio.gameutils.SharedVariables;

public class LanguageActivityMain extends Activity {

	private DialogManagements manejoVersiones;
	private LanguagePackage paquete;

	/**
	 * Menu principal. Accion sobre botones.
	 * 
	 * 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.main);
		Button button_1_view = findViewById(R.id.boton_1);
		// ArkandroidListener starts the named activity of this package and passes its second
		// argument as the "view" extra.
		button_1_view.setOnClickListener(new ArkandroidListener(
				"LanguageActivityLevels", "LanguageViewGame"));

		Button button_2_view = findViewById(R.id.boton_2);
		button_2_view.setOnClickListener(new ArkandroidWebViewListener("sound_box"));
		Button button_facebook = findViewById(R.id.facebook);
		button_facebook.setOnClickListener(new ArkandroidWebViewListener("facebook"));

		LinearLayout layout = findViewById(R.id.mainLayout);

		paquete = new LanguagePackage(getApplicationContext());

		SharedVariables shared = new SharedVariables(getApplicationContext(),
				"english4kids");
		// Resets the counter that LanguageActivityGame reads and writes back under the same key,
		// so each time the main menu is created the counter starts again at 0.
		shared.setVariableInt("vecesInterstitial", 0);

		// Nos ponemos banner
		if (!paquete.isPremium()) {
			GUtilsAdsRemote adsRemote = new GUtilsAdsRemote(this);
			adsRemote.checkPubli(layout, paquete.getIdAd(),
					paquete.getIdAdInterstitial(), AdSize.BANNER);// Banners
		}

		String app = paquete.getAppName();
		String menu = paquete.getMenu();

		// The drawable name comes from LanguagePackage, for example "menu_en" for both the free
		// and the premium English packages. getIdentifier returns 0 when no drawable matches.
		layout.setBackgroundResource(getResources()
				.getIdentifier(menu, "drawable",
						getApplicationContext().getPackageName()));

		// El mensaje para la siguiente version
		manejoVersiones = new DialogManagements(getApplicationContext(), app,
				this);

	}

	/**
	 * Veo si tengo que cargar para mi siguiente version.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		manejoVersiones.checkNuevaAppCreada();
	}

	/**
	 * 
	 * Captura la accion de un boton.
	 * 
	 * 
	 */
	private class ArkandroidListener implements View.OnClickListener {

		String clase, view;

		public ArkandroidListener(String clase, String view) {
			this.clase = clase;
			this.view = view;
		}

		public void onClick(View v) {

			Intent myIntent = new Intent();

			myIntent.setClassName(getPackageName(), getPackageName() + "."
					+ clase);
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			myIntent.putExtra("view", view);
			getApplicationContext().startActivity(myIntent);

		}

	}

	/**
	 * Click para la acción de ir al market o a una pagina externa.
	 * 
	 * 
	 */
	private class ArkandroidWebViewListener implements View.OnClickListener {

		String action;

		public ArkandroidWebViewListener(String market) {
			this.action = market;
		}

		/**
		 * Four action strings map to fixed external addresses. Any other action starts
		 * LanguageViewWeb of this package, with the action as the "action" extra. onCreate here
		 * passes only "sound_box" and "facebook".
		 */
		public void onClick(View v) {
			if (action.equals("market_en")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ "com.alralio.english4spanishkidspremium"));
				startActivity(browse);
			} else if (action.equals("market_es")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id="
								+ "com.alralio.spanish4englishkidspremium"));
				startActivity(browse);
			}  else if (action.equals("facebook")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://www.facebook.com/LanguageKidsGames"));
				startActivity(browse);
			} else if  (action.equals("sound_box")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.virgi.thepuzz"));
				startActivity(browse);
			} else {
				Intent myIntent = new Intent();

				// The class name is built from the package name at run time, so LanguageViewWeb
				// must exist in the running package. NEW_TASK is needed because the start goes
				// through the application context.
				myIntent.setClassName(getPackageName(), getPackageName()
						+ ".LanguageViewWeb");

				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				myIntent.putExtra("action", action);
				getApplicationContext().startActivity(myIntent);
			}

		}

	}

}
