/*
 * Start button of the card selection screen, centred horizontally and placed 150 units above the
 * bottom; releasing it loads whichever card the selection activity currently holds.
 */
package com.alralio.english4spanishkids.graphics;

import com.alralio.english4spanishkids.activities.ActivityGameCardSelection;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicsStart extends GUtilsGraphicsSpriteAndEngine{
	private String textureName;
	private ActivityGameCardSelection activity;
	
	public GraphicsStart(ActivityGameCardSelection activity){
		
		super(activity,activity.getTexture("start"));
		this.activity=activity;		
		setPosition(ConstantsGeneric.CAMERA_WIDTH/2-getWidth()/2,  ConstantsGeneric.CAMERA_HEIGHT -getHeight() - 150);			
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY){
		if (e.isActionUp()) {
			activity.loadCard(activity.getActual());
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}

}
