/*
 * A square sprite on the card-selection screen that loads the activity's current card when
 * pressed.
 */
package com.alralio.english4spanishkids.resources.menu;

import javax.microedition.khronos.opengles.GL10;

import com.alralio.english4spanishkids.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicMenuCard extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGameCardSelection activity;
	private int card;

	public GraphicMenuCard(ActivityGameCardSelection activity, int card) {
		super(activity, activity.getTexture("cuadrado"));
		this.activity = activity;
		this.card = card;
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			// Loads whatever card the activity reports as current; the card field stored in the
			// constructor is not read here.
			activity.loadCard(activity.getActual());
		}

		// Consumes every touch event on the square.
		return true;
	}

}
