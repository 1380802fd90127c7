/*
 * A card sprite for the playing screen: its texture is looked up through the activity by name, and
 * it registers itself as a scene touch area as soon as it is built. It keeps the name with every
 * "data_" removed, and the x of the last finger-down.
 */
package com.alralio.english4spanishkids.resources;

import com.alralio.english4spanishkids.activities.ActivityGamePlaying;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class ResourceCard extends GUtilsGraphicsSpriteAndEngine {
	
	private ActivityGamePlaying activity;
	private String nombre;
	private float clickX;
	private String nombreSonido;

	public ResourceCard(ActivityGamePlaying activity, String nombre) {
		super(activity, activity.getTexture(nombre));
		this.activity=activity;
		this.nombre=nombre.replace("data_","");
		activity.getScene().registerTouchArea(this);
	}

	public void setNombreSonido(String nombreSonido) {
		this.nombreSonido = nombreSonido;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY) {
		// Returning false leaves the touch unconsumed, so the scene can still hand it to other
		// touch areas.
		if(e.isActionDown()) clickX=pX;
		return false;
	}

}
