/*
 * Starts one screen, named by the screen system property (LanguageActivityMain if it is unset),
 * lets the main looper run for three seconds, then prints to standard output the engine's scene
 * tree for game activities and the visible view tree of the window. Two print overloads recurse,
 * one over engine entities and one over views, adding two spaces of indent per level.
 */
package com.alralio.english4spanishkids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start commands run it (-Dtest=Launch -Dscreen=...). Robolectric is the
 * host: it starts the screen, lets it run for a few seconds and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// The class is looked up in this class's own package, so the property takes a simple name;
		// Class.forName throws for an unknown name and asSubclass throws if the class is not an
		// Activity.
		Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "."
				+ System.getProperty("screen", "LanguageActivityMain")).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		// Three seconds of posted work let frame updates and animations run before anything is
		// printed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		if (activity instanceof BaseGameActivity) {
			System.out.println("Scene:");
			print(((BaseGameActivity) activity).getEngine().getScene(), "  ");
		}
		System.out.println("Views:");
		print(activity.getWindow().getDecorView(), "  ");
	}

	private static void print(Entity entity, String indent) {
		// One line per entity, giving position and size rounded to whole numbers, alpha to two
		// decimals, and the text for Text entities.
		System.out.printf("%s%s at (%.0f, %.0f) size %.0f x %.0f alpha %.2f%s%n", indent,
				entity.getClass().getSimpleName(), entity.getX(), entity.getY(), entity.getWidth(),
				entity.getHeight(), entity.getAlpha(),
				entity instanceof Text ? " text \"" + ((Text) entity).getText() + "\"" : "");
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(entity.getChildByIndex(i), indent + "  ");
		}
	}

	private static void print(View view, String indent) {
		// A view that is not visible is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only ids above zero are looked up, since a view without an id has a negative one.
		System.out.println(indent + view.getClass().getSimpleName()
				+ (view.getId() > 0 ? " id/" + view.getResources().getResourceEntryName(view.getId()) : "")
				+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
				+ " " + view.getWidth() + " x " + view.getHeight());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
