/*
 * Robolectric tests of the engine-based screens: the main menu, card selection and card playing,
 * plus the package-name check for premium. Touches go to the render view in 480 x 800 camera
 * coordinates scaled to its pixel size, taps hit the middle of a shape's scene bounds, and time
 * passes by idling the main looper. Results are read from the scene tree, the queue of started
 * intents, log entries under the "Sound" tag and the shared preferences in which card selection
 * keeps its position and language between screens.
 */
package com.alralio.english4spanishkids.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alralio.english4spanishkids.R;
import com.alralio.english4spanishkids.constants.ConstantsModoJuego;
import com.alralio.english4spanishkids.graphics.GraphicsIcon;
import com.alralio.english4spanishkids.graphics.GraphicsStart;
import com.alralio.english4spanishkids.resources.menu.GraphicMenuBanderas;
import com.alralio.english4spanishkids.resources.menu.GraphicMenuCard;
import com.alralio.english4spanishkids.resources.menu.GraphicMenuFlechaLevel;
import com.alralio.english4spanishkids.resources.menu.GraphicMenuOpcionesMenu;
import com.alralio.english4spanishkids.util.UtilsPackage;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityGameScreensTest {

	/**
	 * The same preferences file lasts across activities within a test, which lets a later
	 * card-selection screen read the position and language set on an earlier one.
	 */
	private final SharedPreferences shared = RuntimeEnvironment.getApplication()
			.getSharedPreferences("english4spanishkids", Context.MODE_PRIVATE);

	/**
	 * Advances the main looper's clock, running the posted work that falls due in that time, such
	 * as engine frames and animations.
	 */
	private static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch on the render view, at a point of the 480 x 800 camera. */
	private static void touch(BaseGameActivity activity, int action, float x, float y) {
		// The render view is the first child of the layout under the content view; the banner is
		// that layout's second child, as the main menu test reads it.
		View surface = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Multiplying by the view's size over 480 and 800 undoes the engine's scaling back to the
		// camera: x 240 on a 960 px wide view is sent as 480 px and arrives as 240 again.
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * surface.getWidth() / 480, y * surface.getHeight() / 800, 0));
	}

	/** Down and up on the middle of the shape. */
	private static void tap(BaseGameActivity activity, Shape shape) {
		// The bounds are read as two corners with x and y alternating, so the middle is the
		// average of each pair.
		float[] bounds = shape.getSceneBounds();
		touch(activity, MotionEvent.ACTION_DOWN, (bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2);
		touch(activity, MotionEvent.ACTION_UP, (bounds[0] + bounds[2]) / 2, (bounds[1] + bounds[3]) / 2);
	}

	/**
	 * Keeps the scene's registered touch areas of one class in their registration order, which the
	 * tests index into (first flag, first card, left and right arrows).
	 */
	private static <T extends Shape> List<T> areas(Scene scene, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Shape area : scene.getTouchAreas()) {
			if (type.isInstance(area)) {
				found.add(type.cast(area));
			}
		}
		return found;
	}

	private static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * The "play sonidos/" prefix is dropped from each logged message, so sounds compare as paths
	 * relative to that folder.
	 */
	private static List<String> sounds() {
		List<String> played = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			played.add(item.msg.replace("play sonidos/", ""));
		}
		return played;
	}

	/**
	 * Null when nothing has played yet.
	 */
	private static String lastSound() {
		List<String> played = sounds();
		return played.isEmpty() ? null : played.get(played.size() - 1);
	}

	/** The posted work of another thread reaches the main looper. */
	private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Up to 100 rounds of a 50 ms sleep plus 50 ms of looper time, about 5 s, for work posted
		// from another thread to arrive; the final assert fails if the condition never held.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle(0.05);
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void mainMenuSlidesStartInAndOpensTheCardSelection() {
		ActivityController<ActivityGameMenuMain> controller = Robolectric.buildActivity(ActivityGameMenuMain.class).setup();
		ActivityGameMenuMain menu = controller.get();
		// Two seconds let the entry animations finish before positions are checked; the parallax
		// value must keep growing afterwards, so the background keeps scrolling.
		idle(2);
		Scene scene = menu.getScene();
		ParallaxBackground background = scene.getBackground();
		float scrolled = background.getParallaxValue();
		idle(1);
		assertTrue(background.getParallaxValue() > scrolled);
		assertEquals(1, background.getParallaxEntities().size());
		Entity logo = scene.getChildByIndex(1);
		assertEquals(80, logo.getX(), 0);
		assertEquals(250, scene.getChildByIndex(0).getY(), 0);
		GraphicMenuOpcionesMenu start = areas(scene, GraphicMenuOpcionesMenu.class).get(0);
		assertEquals(90, start.getX(), 0);
		assertEquals(menu.getString(R.string.start), ((Text) start.getChildByIndex(0)).getText());
		AdView banner = (AdView) ((ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		assertEquals(menu.getPaquete().getIdAd(), banner.getAdUnitId());

		// A second tap while it slides out opens nothing more.
		tap(menu, start);
		tap(menu, start);
		idle(0.5);
		assertNull(started());
		idle(1);
		assertEquals(480, start.getX(), 0);
		Intent selection = started();
		assertEquals(ActivityGameCardSelection.class.getName(), selection.getComponent().getClassName());
		assertEquals(ConstantsModoJuego.QUIZ, selection.getSerializableExtra("typeGame"));
		assertNull(started());
		// Back on the menu, the entry slides in again and takes taps.
		controller.pause().resume();
		idle(1);
		assertEquals(90, start.getX(), 0);
		assertTrue(scene.getTouchAreas().contains(start));
	}

	@Test
	public void mainMenuShowsTheNewVersionNotice() throws Exception {
		// A stored version different from the app's makes the menu show the notice and then store
		// the current version, which the last assert reads as 1.
		shared.edit().putInt("versionCode", 0x7fff).commit();
		ActivityGameMenuMain menu = Robolectric.setupActivity(ActivityGameMenuMain.class);
		idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals(menu.getString(R.string.new_version),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(1, shared.getInt("versionCode", 0));
	}

	@Test
	public void anotherPackageNameIsNotPremiumAndShowsAds() {
		// Only getPackageName is overridden, so the premium and ad decisions come from the package
		// name: this suffixed name counts as not premium and shows ads.
		UtilsPackage paquete = new UtilsPackage(new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return "com.alralio.english4spanishkids.debug";
			}
		});
		assertFalse(paquete.isPremium());
		assertTrue(paquete.getShowAd());
	}

	private static ActivityGameCardSelection cardSelection() {
		ActivityGameCardSelection selection = Robolectric.buildActivity(ActivityGameCardSelection.class,
				new Intent().putExtra("typeGame", ConstantsModoJuego.QUIZ)).setup().get();
		idle(1);
		return selection;
	}

	@Test
	public void cardSelectionArrowsMoveTheCardStopAtTheEndsAndKeepIt() {
		ActivityGameCardSelection selection = cardSelection();
		Entity strip = selection.getScene().getChildByIndex(0);
		// The strip holds three squares, the last one showing the soon string.
		assertEquals(3, strip.getChildCount());
		assertEquals(selection.getString(R.string.soon), ((Text) strip.getChildByIndex(2).getChildByIndex(0)).getText());
		List<GraphicMenuFlechaLevel> arrows = areas(selection.getScene(), GraphicMenuFlechaLevel.class);

		// The left arrow at the first position leaves actual at 0.
		tap(selection, arrows.get(0));
		idle(1);
		assertEquals(0, selection.getActual());
		// A second tap while the strip moves is not taken.
		tap(selection, arrows.get(1));
		tap(selection, arrows.get(1));
		idle(1);
		assertEquals(1, selection.getActual());
		for (int i = 0; i < 2; i++) {
			tap(selection, arrows.get(1));
			idle(1);
		}
		assertEquals(2, selection.getActual());
		// Each step moves the strip 220 from its start at 140: at position 2, x is 140 - 440 =
		// -300.
		assertEquals(140 - 2 * 220, strip.getX(), 0);
		assertEquals(1, strip.getChildByIndex(2).getAlpha(), 0.01);
		assertEquals("slide_1.ogg", lastSound());

		// A new selection screen reads the kept position and places the strip there at once.
		ActivityGameCardSelection again = cardSelection();
		assertEquals(2, again.getActual());
		assertEquals(140 - 2 * 220, again.getScene().getChildByIndex(0).getX(), 0);
	}

	@Test
	public void cardSelectionFlagsAndStartOpenTheCardInTheLanguage() {
		ActivityGameCardSelection selection = cardSelection();
		// The first flag stores "es" under lang and plays slide.ogg; a new screen then shows that
		// flag scaled to 1.2.
		tap(selection, areas(selection.getScene(), GraphicMenuBanderas.class).get(0));
		assertEquals("es", shared.getString("lang", null));
		assertEquals("slide.ogg", lastSound());

		selection = cardSelection();
		GraphicMenuBanderas spanish = areas(selection.getScene(), GraphicMenuBanderas.class).get(0);
		assertEquals(1.2f, spanish.getScaleX(), 0);
		GraphicMenuCard first = areas(selection.getScene(), GraphicMenuCard.class).get(0);
		// Two taps: the card grows past 1.2 while animating, is back at scale 1 after 0.7 s, and
		// only one playing screen is started, with card 0 and the chosen language.
		tap(selection, first);
		tap(selection, first);
		idle(0.2);
		assertTrue(first.getScaleX() > 1.2f);
		idle(0.5);
		assertEquals(1, first.getScaleX(), 0);
		Intent playing = started();
		assertEquals(ActivityGamePlaying.class.getName(), playing.getComponent().getClassName());
		assertEquals(0, playing.getIntExtra("card", -1));
		assertEquals("es", playing.getStringExtra("lang"));
		assertNull(started());

		// On the "soon" square the start button opens nothing.
		shared.edit().putInt("actual", 2).commit();
		selection = cardSelection();
		GraphicsStart start = areas(selection.getScene(), GraphicsStart.class).get(0);
		tap(selection, start);
		idle(1);
		assertNull(started());
		selection.mover(false);
		idle(1);
		tap(selection, start);
		idle(1);
		assertEquals(1, started().getIntExtra("card", -1));
	}

	private static ActivityGamePlaying playing(int card, String lang) {
		return Robolectric.buildActivity(ActivityGamePlaying.class, new Intent().putExtra("card", card)
				.putExtra("lang", lang).putExtra("typeGame", ConstantsModoJuego.QUIZ)).setup().get();
	}

	private static String caption(ActivityGamePlaying game, int card) {
		// Each card takes three children of the strip, its caption being the first child of child
		// 3 * card + 2: card 1's caption is in child 5.
		return ((Text) game.getScene().getChildByIndex(0).getChildByIndex(3 * card + 2).getChildByIndex(0)).getText().toString();
	}

	@Test
	public void playingSwipesAndIconsMoveOneCardAndSayIt() throws Exception {
		ActivityGamePlaying game = playing(0, "en");
		assertEquals("Cat", caption(game, 0));
		assertEquals("Dog", caption(game, 1));
		// The first card is said on entry; waiting for that keeps it from being mistaken for a
		// later sound.
		idleUntil(() -> "en/sounds_en_cat.mp3".equals(lastSound()));
		Entity strip = game.getScene().getChildByIndex(0);
		List<GraphicsIcon> icons = areas(game.getScene(), GraphicsIcon.class);
		// Back on the first card stays there.
		tap(game, icons.get(0));
		idle(1);
		assertEquals(90, strip.getX(), 0);

		// A move of 50 is no swipe; one of 300 to the left shows the next card and says it.
		touch(game, MotionEvent.ACTION_DOWN, 300, 400);
		touch(game, MotionEvent.ACTION_UP, 250, 400);
		idle(1);
		assertEquals(90, strip.getX(), 0);
		touch(game, MotionEvent.ACTION_DOWN, 400, 400);
		touch(game, MotionEvent.ACTION_UP, 100, 400);
		idle(1);
		assertEquals(90 - 480, strip.getX(), 0);
		assertEquals("en/sounds_en_dog.mp3", lastSound());
		// It stops at the last card.
		int said = sounds().size();
		// At the last card a swipe neither moves the strip nor plays a sound.
		touch(game, MotionEvent.ACTION_DOWN, 400, 400);
		touch(game, MotionEvent.ACTION_UP, 100, 400);
		idle(1);
		assertEquals(90 - 480, strip.getX(), 0);
		assertEquals(said, sounds().size());

		tap(game, icons.get(0));
		idle(1);
		assertEquals(90, strip.getX(), 0);
		assertEquals("en/sounds_en_cat.mp3", lastSound());
		tap(game, icons.get(1));
		idle(1);
		assertEquals("en/sounds_en_dog.mp3", lastSound());
		said = sounds().size();
		tap(game, icons.get(2));
		assertEquals(said + 1, sounds().size());
		assertEquals("en/sounds_en_dog.mp3", lastSound());
	}

	@Test
	public void playingInSpanishUsesTheFileNames() throws Exception {
		// In Spanish the captions are the Spanish words, and the first sound comes from the es
		// folder under the word's own name.
		ActivityGamePlaying game = playing(1, "es");
		assertEquals("Azul", caption(game, 0));
		assertEquals("Rojo", caption(game, 1));
		idleUntil(() -> "es/sounds_es_azul.mp3".equals(lastSound()));
	}
}
