/*
 * Bottom-row button whose texture name picks both its place and what a release does: "speaker"
 * replays the current card, while "back" and "next" move the cards the same way as a rightward or
 * leftward swipe.
 */
package com.alralio.english4spanishkids.graphics;

import com.alralio.english4spanishkids.activities.ActivityGamePlaying;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicsIcon extends GUtilsGraphicsSpriteAndEngine{
	
	private ActivityGamePlaying activity;
	
	private String textureName;
	
	
	
	public GraphicsIcon(ActivityGamePlaying activity,String texture){
		
		super(activity,activity.getTexture(texture));
		this.activity=activity;
		this.textureName=texture;
		float pX=0;
		// Speaker is centred, back sits 50 units from the left and next 50 from the right; any
		// other name stays at x 0. All sit 64 above the bottom edge.
		if(texture.equals("speaker")) pX=ConstantsGeneric.CAMERA_WIDTH/2-getWidth()/2;
		else if(texture.equals("back")) pX=50;
		else if(texture.equals("next")) pX=ConstantsGeneric.CAMERA_WIDTH -getWidth()-50;

		setPosition(pX,  ConstantsGeneric.CAMERA_HEIGHT -getHeight() - 64);	

		setScale(0.6f);
	
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent e, float pX, float pY){
		if (e.isActionUp()) {
			if(textureName.equals("speaker")){
				activity.getCards().playActual();
			}else if(textureName.equals("back")){
				activity.getCards().moveCards(false);
			}else if(textureName.equals("next")){
				activity.getCards().moveCards(true);
			}
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}

}
