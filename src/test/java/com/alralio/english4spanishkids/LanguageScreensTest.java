/*
 * Robolectric tests of the two menu screens and the web page: each builds the activity, checks the
 * background and the banner, then clicks buttons and reads the next intent the application
 * recorded as started. The version-notice test drives pause and resume on one controller after
 * rewriting the stored version code in the preferences the activity reads.
 */
package com.alralio.english4spanishkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreensTest {

	/**
	 * Returns null when the click started nothing; getNextStartedActivity also removes the intent
	 * it returns, so successive clicks each read their own.
	 */
	private static Intent clickAndGetStarted(Activity activity, int button) {
		activity.findViewById(button).performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The menu background and the banner, as both menus show them. */
	private static void assertBackgroundAndBanner(Activity activity) {
		// The layout must be a LinearLayout, and the banner is expected as its last child, so a
		// view added after it would break the AdView cast.
		ViewGroup layout = (LinearLayout) activity.findViewById(R.id.mainLayout);
		assertEquals(R.drawable.menu_en, shadowOf(layout.getBackground()).getCreatedFromResId());
		AdView banner = (AdView) layout.getChildAt(layout.getChildCount() - 1);
		assertEquals(LanguageConstantsGeneric.MY_AD_UNIT_ID_EN, banner.getAdUnitId());
	}

	@Test
	public void mainMenuOpensTheLevelsAndThePages() {
		LanguageActivityMain main = Robolectric.setupActivity(LanguageActivityMain.class);
		assertBackgroundAndBanner(main);

		// boton_1 opens the levels screen and names the view it shows through the "view" extra;
		// the other buttons start intents whose data is the link to open.
		Intent levels = clickAndGetStarted(main, R.id.boton_1);
		assertEquals(LanguageActivityLevels.class.getName(), levels.getComponent().getClassName());
		assertEquals("LanguageViewGame", levels.getStringExtra("view"));
		assertEquals("market://details?id=com.virgi.thepuzz", clickAndGetStarted(main, R.id.boton_2).getDataString());
		assertEquals("https://www.facebook.com/LanguageKidsGames", clickAndGetStarted(main, R.id.facebook).getDataString());
	}

	@Test
	public void mainMenuShowsTheNewVersionNoticeOnResumeAfterTheVersionChanged() {
		ActivityController<LanguageActivityMain> first = Robolectric.buildActivity(LanguageActivityMain.class).setup();
		// The first run only keeps the version.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The preferences name and key must match those the activity reads; a value different from
		// the one kept on the first run makes the next resume treat the version as changed.
		RuntimeEnvironment.getApplication().getSharedPreferences("english4spanish", Context.MODE_PRIVATE)
				.edit().putInt("versionCode", 0x7fff).commit();
		// Pause and then resume on the same controller re-run the resume check without recreating
		// the activity, and the notice's message must be the new_version string.
		first.pause().resume();
		assertEquals(first.get().getString(R.string.new_version),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void levelsOpenTheGameAndTheStore() {
		LanguageActivityLevels levels = Robolectric.setupActivity(LanguageActivityLevels.class);
		assertBackgroundAndBanner(levels);

		Intent game = clickAndGetStarted(levels, R.id.boton_5);
		assertEquals(LanguageActivityGame.class.getName(), game.getComponent().getClassName());
		assertEquals("LanguageViewGame", game.getStringExtra("view"));
		assertEquals("market://details?id=com.elsa.englishkidsplusv2", clickAndGetStarted(levels, R.id.boton_4).getDataString());
	}

	@Test
	public void webPageLoadsMoreAppsAndSendsStoreLinksToTheStore() {
		LanguageViewWeb web = Robolectric.setupActivity(LanguageViewWeb.class);
		WebView page = web.findViewById(R.id.webView1);
		// The list page is loaded as soon as the activity is set up.
		assertEquals("http://www.moreapps.example/apps/more.php?actual=1&tipo=4093", shadowOf(page).getLastLoadedUrl());

		// The client is called directly, as a link in the page would call it: a store link must
		// leave the WebView and start an activity carrying that link, while a plain http link
		// stays and is loaded in the page.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "market://details?id=com.example.app");
		assertEquals("market://details?id=com.example.app",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.moreapps.example/apps/2");
		assertEquals("http://www.moreapps.example/apps/2", shadowOf(page).getLastLoadedUrl());
	}
}
