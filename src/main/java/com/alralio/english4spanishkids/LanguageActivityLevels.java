/*
 * Shows the level screen. One button opens LanguageActivityGame with the game view, another opens
 * a store page chosen from the running package name, and the background drawable is looked up by
 * name. The private ViewListener carries every click: an action string picks a fixed external
 * link, and any other action starts an activity of this package by class name with a "view" extra.
 * A banner is added unless the package is premium.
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
import com.alralio.gameutils.GUtilsAdsRemote;

public class LanguageActivityLevels extends Activity {

	private LanguagePackage paquete;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.level);
		Button button_1_activity = findViewById(R.id.boton_5);
		// An empty action matches none of the link branches in ViewListener.onClick, so it reaches
		// the last branch, which launches LanguageActivityGame with view "LanguageViewGame".
		button_1_activity.setOnClickListener(new ViewListener("",
				"LanguageActivityGame", "LanguageViewGame"));

		paquete = new LanguagePackage(getApplicationContext());

		LinearLayout layout = findViewById(R.id.mainLayout);
		Button market = findViewById(R.id.boton_4);
		String language;
		String menu = "";

		// Botones y recursos distintos segun el juego de cada idioma

		if (getPackageName().equals("com.alralio.english4spanishkids")
				|| getPackageName().equals(
						"com.alralio.english4spanishkidspremium")) {
			// Each branch sets the store action and the drawable name. For example, the French
			// package gives language "fr" and menu "menu_fr". Any package not listed falls to the
			// last branch, which gives the Spanish store action and "menu_es".
			market.setOnClickListener(new ViewListener("market_language_en"));
			language = "en";
			menu = "menu_" + language;

		} else if (getPackageName().equals("com.virgi.english4babies")) {
			market.setOnClickListener(new ViewListener("market_language_en"));
			language = "en";
			menu = "menu_2_" + language;
		} else if (getPackageName().equals("com.alralio.french4kids")) {
			market.setOnClickListener(new ViewListener("market_language_en"));
			language = "fr";
			menu = "menu_" + language;
		} else if (getPackageName().equals("com.alralio.italian4kids")) {
			market.setOnClickListener(new ViewListener("market_language_en"));
			language = "it";
			menu = "menu_" + language;
		} else {
			market.setOnClickListener(new ViewListener("market_language_es"));
			language = "es";
			menu = "menu_" + language;
		}

		// Nos ponemos banner
		if (!paquete.isPremium()) {
			GUtilsAdsRemote adsRemote = new GUtilsAdsRemote(this);
			adsRemote.checkPubli(layout, paquete.getIdAd(),
					paquete.getIdAdInterstitial(), AdSize.BANNER);// Banners
		}

		// recursos
		layout.setBackgroundResource(getResources()
				.getIdentifier(menu, "drawable",
						getApplicationContext().getPackageName()));

	}

	protected void onStop() {
		super.onStop();

	}

	private class ViewListener implements View.OnClickListener {
		/**
		 * clase stays empty for store actions. Only the three-argument constructor sets clase and
		 * view, which the fallback branch of onClick needs.
		 */
		String action, clase = "";
		String view;

		public ViewListener(String action) {
			this.action = action;
		}

		public ViewListener(String action, String clase, String view) {
			this.action = action;
			this.clase = clase;
			this.view = view;
		}

		public void onClick(View v) {

			if (action.equals("market_language_en")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + "com.elsa.englishkidsplusv2"));
				startActivity(browse);
			} else if (action.equals("market_language_es")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + "com.alralio.ln4kidses"));
				startActivity(browse);
			} else if (action.equals("babies")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + "com.draralia.words4kids"));
				startActivity(browse);
			} else  if (action.equals("facebook")) {
				Intent browse = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://www.facebook.com/LanguageKidsGames"));
				startActivity(browse);
			} else {

				Intent myIntent = new Intent();

				// The class name is the package name plus "." plus clase, so clase must name an
				// activity of this app. FLAG_ACTIVITY_NEW_TASK is set because the start goes
				// through the application context rather than the activity.
				myIntent.setClassName(getPackageName(), getPackageName() + "."
						+ clase);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				myIntent.putExtra("view", view);
				getApplicationContext().startActivity(myIntent);
			}

		}
	}

}
