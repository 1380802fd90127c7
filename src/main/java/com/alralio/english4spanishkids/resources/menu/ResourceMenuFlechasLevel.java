/*
 * Builds the left and right level arrows for the card-selection screen and makes them touchable on
 * its scene.
 */
package com.alralio.english4spanishkids.resources.menu;

import com.alralio.english4spanishkids.activities.ActivityGameCardSelection;

public class ResourceMenuFlechasLevel {
	private ActivityGameCardSelection activity;
	private GraphicMenuFlechaLevel left, right;

	public ResourceMenuFlechasLevel(ActivityGameCardSelection activity) {
		this.activity = activity;
		left = new GraphicMenuFlechaLevel(activity, false);
		right = new GraphicMenuFlechaLevel(activity, true);
	}

	/**
	 * Both arrows are registered for touch and attached to the scene; calling this twice adds them
	 * twice.
	 */
	public void doAttachs() {
		activity.getScene().registerTouchArea(left);
		activity.getScene().registerTouchArea(right);

		activity.getScene().attachChild(left);
		activity.getScene().attachChild(right);

	}
}
