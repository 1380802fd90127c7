/*
 * Makes the back, next and speaker icons of the playing screen and puts them on the activity's
 * scene as touchable entities. Nothing is created until doAttachs runs.
 */
package com.alralio.english4spanishkids.resources;

import com.alralio.english4spanishkids.activities.ActivityGamePlaying;
import com.alralio.english4spanishkids.graphics.GraphicsIcon;

public class ResourceIconos {
	private ActivityGamePlaying activity;
	@SuppressWarnings("unused")
	private String nombre;
	private float clickX;
	@SuppressWarnings("unused")
	private String nombreSonido;
	private GraphicsIcon ant, sig, altavoz;

	public ResourceIconos(ActivityGamePlaying activity) {
		this.activity = activity;
	}

	/**
	 * Each icon is registered for touch and attached to the scene. Calling this again adds another
	 * set of icons.
	 */
	public void doAttachs() {
		ant = new GraphicsIcon(activity, "back");
		sig = new GraphicsIcon(activity, "next");
		altavoz = new GraphicsIcon(activity, "speaker");
		activity.getScene().registerTouchArea(ant);
		activity.getScene().registerTouchArea(sig);
		activity.getScene().registerTouchArea(altavoz);
		activity.getScene().attachChild(ant);
		activity.getScene().attachChild(sig);
		activity.getScene().attachChild(altavoz);
	}
}
