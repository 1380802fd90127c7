/*
 * An arrow sprite on the card-selection screen. A finger-down on it asks the activity to move in
 * the arrow's direction, plays a slide sound and bounces the arrow. Touches are ignored while the
 * activity reports that it is moving.
 */
package com.alralio.english4spanishkids.resources.menu;

import com.alralio.english4spanishkids.activities.ActivityGameCardSelection;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class GraphicMenuFlechaLevel extends GUtilsGraphicsSpriteAndEngine {

	private ActivityGameCardSelection activity;
	private boolean right;
	private float pYOrig;

	public GraphicMenuFlechaLevel(ActivityGameCardSelection activity,
			boolean right) {
		super(activity, activity.getTexture("flecha"));
		this.activity = activity;
		// Vertical rest position: with an arrow 80 high, this gives 400 - 40 - 60 = 300.
		pYOrig = 400 - this.getHeight() / 2 - 60;
		// The left arrow is the same texture mirrored and sits 20 units from the left edge. The
		// right arrow sits 20 units from the right edge of the camera.
		if (!right) {
			this.setFlippedHorizontal(true);
			this.setPosition(20, pYOrig);
		} else
			this.setPosition(ConstantsGeneric.CAMERA_WIDTH - this.getWidth() - 20,
					pYOrig);
		this.right = right;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		if (!activity.isMoviendo()) {
			if (e.isActionDown()) {
				activity.mover(right);
				activity.getSounds().play("slide_1");

				// Clearing first makes a rapid second tap restart the bounce, instead of stacking
				// a second sequence on the running one.
				this.clearEntityModifiers();
				// Rises 20 units in 0.3 s and then returns to pYOrig in 0.3 s. The x is kept at
				// its value at the time of the tap.
				MoveModifier subir = new MoveModifier(0.3f, this.getX(),
						this.getX(), pYOrig, pYOrig - 20,
						EaseElasticOut.getInstance());
				MoveModifier bajar = new MoveModifier(0.3f, this.getX(),
						this.getX(), pYOrig - 20, pYOrig,
						EaseElasticOut.getInstance());

				SequenceEntityModifier seq = new SequenceEntityModifier(subir,
						bajar);
				this.registerEntityModifier(seq);
			}
		}
		return true;
	}

}
