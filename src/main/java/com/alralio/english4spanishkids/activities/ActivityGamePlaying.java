/*
 * Runs the card screen of the game: it reads a card set index, a language and a game mode from the
 * launching intent, loads card textures, sounds, icons and a scrolling background, and lets the
 * player move between cards by swiping or by tapping icons. Under the AndEngine lifecycle
 * onCreateEngineOptions runs first, so fase and lang are set before creaBuildableTextures reads
 * them. onCreateResources builds cards and sonidos, which onCreateScene and the background sound
 * loader then use. The getters hand the shared cards, font and sounds to the graphics classes.
 */
package com.alralio.english4spanishkids.activities;

import android.graphics.Color;
import android.view.Gravity;

import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.english4spanishkids.constants.ConstantsModoJuego;
import com.alralio.english4spanishkids.resources.ResourceCards;
import com.alralio.english4spanishkids.resources.ResourceIconos;
import com.alralio.english4spanishkids.resources.ResourceSounds;
import com.alralio.english4spanishkids.util.UtilsCards;
import com.alralio.english4spanishkids.util.UtilsPackage;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

public class ActivityGamePlaying extends ActivityGameBasic implements IOnSceneTouchListener{

	private int actualCard=0;
	private AutoParallaxBackground background;
	
	private ResourceIconos iconos;
	private ResourceCards cards;
	private ResourceSounds sonidos;
	private GUtilsGraphicsTrueType fuentePuntos;
	private UtilsCards utilCards;
	private String lang;
	/**
	 * Index of the card set, taken from the intent extra "card" and passed to
	 * UtilsCards.loadDataCards.
	 */
	private int fase=0;
	
	private float lastX = 0;
	private ConstantsModoJuego  typeGame= ConstantsModoJuego.QUIZ;
	private int gravity = Gravity.BOTTOM;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		paquete = new UtilsPackage(getApplicationContext());
		shared = new GUtilsSharedVariables(getApplicationContext(), paquete.getAppName());
		
		// getExtras() is used directly, so the activity must be started with extras holding
		// "card", "lang" and "typeGame".
		fase = getIntent().getExtras().getInt("card");
		lang = getIntent().getExtras().getString("lang");
		
		typeGame= (ConstantsModoJuego)getIntent().getExtras().get("typeGame");
		
		// Fixed 480x800 camera; FillResolutionPolicy stretches it over the whole screen in locked
		// portrait.
		mCamera = new Camera(0, 0, ConstantsGeneric.CAMERA_WIDTH,ConstantsGeneric.CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected int getGravity() {
		return gravity;
	}
	@Override
	protected void loadSounds(){
		// Loading runs on a one-thread scheduler with zero delay, so the caller returns at once;
		// shutdown right after scheduling still lets the queued task run and then frees the
		// thread.
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		scheduler.schedule(new Runnable() {
			
			public void run() {
				try{
				// One sound is loaded per card text for lang, and the current card is played only
				// after all of them.
				for (int i=0;i<cards.getCadenasTextos().length;i++){
					sonidos.load(lang, cards.getCadenasTextos()[i]);
				}	
				cards.playActual();
				
				}catch (Exception e){	
				}
				
			}
		}, 0, TimeUnit.SECONDS);
		scheduler.shutdown();
	}
	
	
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
		new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_MESSAGES_GAME, Color.rgb(255, 0, 0), 1024, 256);		
		cards = new ResourceCards(this);
		fuentePuntos = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_HI, Color.rgb(0, 0, 0), 512, 128);		

		// Black backdrop whose parallax value grows by 6 per second; with entity factor 3 the
		// image scrolls about 18 units per second.
		background = new AutoParallaxBackground(0, 0, 0, 6);      
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3, new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_1"))));
		
		sonidos = new ResourceSounds(this);
		iconos= new ResourceIconos(this);
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	
	
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception{
		super.onCreateScene(pOnCreateSceneCallback);
		// Cards and icons come from onCreateResources and must exist before they are attached;
		// sortChildren afterwards applies the z-indexes of what was attached.
		cards.doAttachs();
		iconos.doAttachs();
		loadSounds();
		this.mGameScene.setBackground(background);
		this.mGameScene.sortChildren();
		this.mGameScene.setOnSceneTouchListener(this);
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}
	
	
	@Override
	protected void creaBuildableTextures() {
		setSize(512, 1024);
		// Fixed textures: the background and the three icon images that GraphicsIcon looks up as
		// "back", "next" and "speaker".
		texturePaths= new String[]{"grf/game/fondo_1.jpg","grf/game/back.png","grf/game/next.png","grf/game/speaker.png"};
		
		
		utilCards = new UtilsCards();
		// Card data for set fase in language lang supplies the image paths, and each card image
		// gets its own 512x1024 texture.
		utilCards.loadDataCards(this,fase,lang);
		String[] textures = utilCards.getRutasCards();
		
		super.creaBuildableTextures();
		for (int i=0;i<textures.length;i++)listaBuildable.addTexture(this, new String[]{textures[i]},512, 1024);
	}
	
	public UtilsCards getUtilCards(){
		return utilCards;
	}
	

	@Override
	protected void onCreateGame() {
		super.onCreateGame();
	}



	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	    	// A swipe counts only when the finger moves more than 50 units horizontally between
	    	// down and up: down at 300 and up at 200 gives 100, so moveCards(true); up at 280
	    	// gives 20 and nothing happens.
	    	int x = (int) pSceneTouchEvent.getX();
	    		    
		    if (pSceneTouchEvent.isActionDown()) {
		    	lastX = x;
	    	} else   if (pSceneTouchEvent.isActionUp()) {
	    		  // TRACK HORIZONTAL
	    			
	    		if (lastX - x>50){
		       		cards.moveCards(true);
	       		}else if (x - lastX>50){
	       			cards.moveCards(false);	       			
	       		}
		       		
		    }

		return true;
	}


	public ResourceCards getCards() {
		return cards;
	}


	public GUtilsGraphicsTrueType getFuentePuntos() {
		return fuentePuntos;
	}


	public ResourceSounds getSounds() {
		return sonidos;
	}
	
}
