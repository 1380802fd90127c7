/*
 * A language flag sprite for the card-selection screen: pressing it asks the activity's flag
 * manager to enlarge this flag's language.
 */
package com.alralio.english4spanishkids.resources.menu;

import javax.microedition.khronos.opengles.GL10;

import com.alralio.english4spanishkids.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public class GraphicMenuBanderas extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGameCardSelection activity;
	private String lang;

	public GraphicMenuBanderas(ActivityGameCardSelection activity,
			TextureRegion texture, String lang) {
		super(activity, texture);
		this.activity = activity;
		this.lang = lang;
		// Standard alpha blending, so the texture's transparency and the fades set by
		// ResourceMenuBanderas show through.
		this.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (e.getAction() == TouchEvent.ACTION_DOWN) {
			activity.getBanderas().amplia(lang);
		}

		// Returns true for every touch event, not only finger-down, so the touch is always
		// consumed.
		return true;
	}

}
