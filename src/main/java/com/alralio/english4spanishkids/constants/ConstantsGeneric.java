/*
 * Holds constants shared across the app: app names, the 480x800 portrait camera size used for
 * layout, difficulty levels, card alpha, font sizes and font asset, score and ad identifiers, plus
 * a path helper.
 */
package com.alralio.english4spanishkids.constants;

import com.alralio.english4spanishkids.util.UtilsPackage;

public class ConstantsGeneric {

	public static final boolean DEBUG =false;  
		
	public static final String APPNAME ="englishkidsplus";
	public static final String APPNAMECLASSIC ="english4spanishkids";
	
	//Parametros C O M U N E S
	//************************	
	public static final int FPS = 60;	
	/**
	 * GraphicsIcon, GraphicsScreenTexts and GraphicsStart position entities against these sizes,
	 * and ActivityGamePlaying builds its camera from them.
	 */
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;	
	
	public static final int LEVEL_EASY = 1;
	public static final int LEVEL_MEDIUM = 2;
	public static final int LEVEL_HARD = 3;
	/**
	 * Levels are numbered 1 to 3 in a row, so the hardest level's number is also the count; adding
	 * a harder level means updating this.
	 */
	public static final int TOTAL_LEVELS = LEVEL_HARD;
	
	public static final float ALPHA_CARDS = 0.2f;

	//TIPOGRAFIA
	//**********
	public static final float SIZE_FONT_TITLE = 60;
	public static final float SIZE_FONT_MESSAGES = 30;
	public static final float SIZE_FONT_LIFES = 50;
	public static final float SIZE_FONT_MESSAGES_GAME = 24;
	public static final float SIZE_FONT_HI = 30;
	public static final float SIZE_FONT_BOTONES = 26;
	public static final float SIZE_FONT_BOTON_START = 25;
	public static final float SIZE_FONT_DEBUG = 40;		

	/**
	 * Asset path of the TrueType font used for every font built in the shown screens.
	 */
	public static final  String FONT_MENU = "grf/fonts/kids.ttf";		
	
	public static final int ID_APP_SCORES = 4;	
	public static final String MY_AD_UNIT_ID_CLASICO	="<AD_UNIT_ID_CLASICO>";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL_="<AD_UNIT_ID_INTERSTITIAL>";
	public static final String MY_AD_UNIT_ID_				="<AD_UNIT_ID>";
	public static final String MY_AD_UNIT_ID_ENGLISHKIDSPLUS="<AD_UNIT_ID_ENGLISHKIDSPLUS>";
	public static final String MY_AD_UNIT_ID_INTERSTITIAL_ENGLISHKIDSPLUS="<AD_UNIT_ID_INTERSTITIAL_ENGLISHKIDSPLUS>";

	 
	public static String getRuta(UtilsPackage paquete) {

		String ruta = "/";
		if (paquete.getAppName() == APPNAME) {
			ruta = "/";
		}
		return ruta;
	}	
}
