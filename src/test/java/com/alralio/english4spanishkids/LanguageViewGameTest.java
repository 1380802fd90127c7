package com.alralio.english4spanishkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class LanguageViewGameTest {

	private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
	private ActivityController<LanguageActivityGame> controller;
	private LanguageViewGame view;
	private String drawn;

	@Before
	public void startGame() {
		// The host's part: media with a length, and the surface created.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		controller = Robolectric.buildActivity(LanguageActivityGame.class,
				new Intent().putExtra("view", "LanguageViewGame")).setup();
		ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		view = (LanguageViewGame) layout.getChildAt(0);
		createSurface();
	}

	private void createSurface() {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	/** Draws frames until the drawing holds the text, and returns the letters it drew with prefix. */
	private String framesUntil(String text) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			Canvas canvas = new Canvas();
			Thread.sleep(6);
			view.processWorld(canvas);
			drawn = shadowOf(canvas).getDescription();
			if (drawn.contains(text)) {
				return drawn;
			}
		}
		throw new AssertionError("never drawn: " + text + " in " + drawn);
	}

	private static String letters(String drawing, String prefix) {
		StringBuilder word = new StringBuilder();
		Matcher m = Pattern.compile("drawable/" + prefix + "_(.) ").matcher(drawing);
		while (m.find()) {
			word.append(m.group(1));
		}
		return word.toString();
	}

	private void touch(int fromX, int toX, int y) {
		long now = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
		view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, y, 0));
	}

	private String lastSound() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ShadowMediaPlayer last = players.get(players.size() - 1);
		return view.getResources().getResourceEntryName(last.getSourceResId());
	}

	@Test
	public void categoriesThenWordsWithSwipesTapsAndBack() throws Exception {
		// The tiles slide in, with their names drawn under them.
		assertEquals("animalscolors", letters(framesUntil("categories_animals at (30,36)"), "fuente"));
		assertTrue(drawn.contains("categories_colors at (170,36)"));

		// A tap on the first tile slides the tiles out and shows its first word, and says it.
		touch(86, 86, 96);
		assertEquals("cat", letters(framesUntil("data_cat"), "letra"));
		assertEquals("sounds_cat", lastSound());

		// A swipe to the left shows the next word; to the right, the previous one.
		touch(250, 100, 200);
		assertEquals("dog", letters(framesUntil("data_dog"), "letra"));
		assertEquals("sounds_dog", lastSound());
		// The word before is let go once the next one is said.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		touch(100, 250, 200);
		framesUntil("data_cat");
		// Wraps at both ends of the category, which the lite version caps at three words.
		touch(100, 250, 200);
		assertEquals("cow", letters(framesUntil("data_cow"), "letra"));
		touch(250, 100, 200);
		assertEquals("cat", letters(framesUntil("data_cat"), "letra"));

		// A move of 100 px is a tap: the word is said again, and stays.
		int said = players.size();
		lastSound();
		touch(200, 100, 200);
		assertEquals(said + 1, players.size());
		assertEquals("sounds_cat", lastSound());
		assertEquals("cat", letters(framesUntil("data_cat"), "letra"));

		// The back button returns to the categories; a tap beside the tiles opens none.
		touch(160, 160, 367);
		assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
		framesUntil("categories_colors at (170,36)");
		touch(160, 160, 450);
		framesUntil("categories_colors at (170,36)");
		assertFalse(drawn.contains("data_"));
	}

	@Test
	public void pauseStopsTheLoopAndStopRestartRebuildTheView() throws Exception {
		framesUntil("categories_colors at (170,36)");
		touch(86, 86, 96);
		framesUntil("data_cat");
		ShadowMediaPlayer player = players.get(0);
		English4SpanishKidsThread thread = view.getThread();

		controller.pause();
		thread.join(2000);
		assertFalse(thread.isAlive());

		controller.stop();
		assertEquals(ShadowMediaPlayer.State.END, player.getState());
		controller.restart().resume();
		createSurface();
		assertEquals("cat", letters(framesUntil("data_cat"), "letra"));
	}

	@Test
	public void showInterstitialShowsTheInterstitial() {
		controller.get().showInterstitial();
		assertEquals("show " + LanguageConstantsGeneric.MY_AD_UNIT_ID_EN_INTERSTITIAL,
				ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}

	@Test
	public void liteCapsEachCategoryAndNamesPairByWord() {
		LanguageArraySprites lite = new LanguageArraySprites(view.getContext().getAssets(), "lite", "en");
		assertEquals(3, lite.getMaxByCategory());
		assertEquals("gato", lite.getNameForImage(0));
		lite.setCategory("colors");
		assertEquals(2, lite.getMaxByCategory());
		assertEquals("azul", lite.getNameForImage(1));

		LanguageArraySprites premium = new LanguageArraySprites(view.getContext().getAssets(), "premium", "en");
		assertEquals(4, premium.getMaxByCategory());
		assertEquals("pato", premium.getNameForImage(3));
	}
}
