/*
 * Animated message label: each shown string drops from above the screen to its centre over one
 * second, rises back out over another, and then the next string follows, so three strings take six
 * seconds. Between messages the label is hidden and skips updates.
 */
package com.alralio.english4spanishkids.graphics;

import android.graphics.Color;

import com.alralio.english4spanishkids.activities.ActivityGamePlaying;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicsScreenTexts extends Text {

	private ActivityGamePlaying activity;
	private float pX,pY;
	
	public GraphicsScreenTexts(ActivityGamePlaying activity) {
		// Each instance builds its own white font, and the text buffer holds at most 20
		// characters.
		super(0, 0, 
				new GUtilsGraphicsTrueType(activity,ConstantsGeneric.FONT_MENU,ConstantsGeneric.SIZE_FONT_MESSAGES,Color.WHITE,512,256 ).getFont(),
				"",20, activity.getVertexBufferObjectManager());
     
		setVisible(false);
		setIgnoreUpdate(true);
		// The high z-index keeps the message above other entities once the scene sorts its
		// children.
		setZIndex(1000);
		this.activity=activity;

	}

	/**
	 * At least one string is required, since text[0] is read; colour parts run from 0 to 1.
	 */
	public void showText(final float r,final float g,final float b,final String... text){
		setText(text[0]);
		setVisible(true);
		setIgnoreUpdate(false);
		setColor(r, g, b);
		// Centring is computed after setText so the width is that of the new text: a 200-wide text
		// gets x = 240 - 100 = 140.
		pX=ConstantsGeneric.CAMERA_WIDTH/2 - getWidth()/2;
		pY=ConstantsGeneric.CAMERA_HEIGHT/2 - getHeight()/2;
		setPosition(pX ,-getHeight());		
		MoveModifier entrar=new MoveModifier(1, pX, pX, -getHeight(), pY, EaseBackInOut.getInstance());
		MoveModifier salir=new MoveModifier(1, pX, pX, pY ,-getHeight()  , EaseBackInOut.getInstance());
		SequenceEntityModifier secuencia=new SequenceEntityModifier(entrar, salir){
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setVisible(false);
				setIgnoreUpdate(true);
				// The remaining strings are passed on recursively, one fewer each time, until none
				// are left.
				if(text.length>1){
					String[] tmp= Arrays.copyOfRange(text, 1,text.length);
					showText(r,g,b, tmp);
				}
			}
		};
		registerEntityModifier(secuencia );
	}

	public void showTextGood(final String... text) {
		showText(164f/255f, 1, 95f/255f,text);			
	}

	public void showTextWhite(final String... text) {
		showText(1,1,1,text);
	}

	public void showTextBad(final String... text) {
		showText(246f/255f, 17f/255f, 17f/255f,text);
	}

	public void showTextObject(final String... text) {
		showText(26f/255f, 185f/255f, 252f/255f, text);
	}

}
