/*
 * Main menu screen. creaBuildableTextures loads the menu arrow, tapiz and logo images into one
 * 1024x1024 atlas and the fondo_1 background into its own 512x1024 atlas. onCreateResources turns
 * these into sprites, a font, the menu options and a parallax background, and starts the
 * background version checks. onCreateScene attaches everything to the scene that the base class
 * created. When the activity pauses, the options' animations are started again.
 */
package com.alralio.english4spanishkids.activities;

import android.graphics.Color;
import android.view.Gravity;

import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.english4spanishkids.resources.menu.ResourceMenuOpcionesMenu;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.ui.IGameInterface;

public class ActivityGameMenuMain extends ActivityGameBasic{

		private GUtilsGraphicsTrueType fuente;
		
		private AutoParallaxBackground background; 
		
		private ResourceMenuOpcionesMenu opcionesMenu;

		private GUtilsGraphicsSpriteAndEngine logo;
		
		private GUtilsGraphicsSpriteAndEngine tapiz;
		
		protected int banner_position=Gravity.TOP;

		@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

			super.onCreateResources(pOnCreateResourcesCallback);			
									
			fuente = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_BOTONES, Color.rgb(255, 242, 226));						
			
			background = new AutoParallaxBackground(0, 0, 0, 6);
			
			background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3.0f, new GUtilsGraphicsSpriteAndEngine(this,getTexture("fondo_1"))));				
			
			opcionesMenu = new ResourceMenuOpcionesMenu(this);			
			
			logo= new GUtilsGraphicsSpriteAndEngine(this, getTexture("logo"));
			
			// Centres the logo on x=240 and places it 20 px from the top; tapiz is centred on
			// (240, 400).
			logo.setPosition(240-logo.getWidth()/2, 20);
			
			tapiz = new GUtilsGraphicsSpriteAndEngine(this, getTexture("tapiz"));
			
			tapiz.setPosition(240-tapiz.getWidth()/2, 400-tapiz.getHeight()/2);
			
			// The checks run on a background thread, so resource loading goes on without waiting
			// for them.
			checkVersiones();
			
			// Must be called here, because the base class never finishes the resource callback.
			pOnCreateResourcesCallback.onCreateResourcesFinished();
						
	}	

		
		@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		
	super.onCreateScene(pOnCreateSceneCallback);
	
	mGameScene.attachChild(tapiz);
	
						
	mGameScene.attachChild(logo);
	
	// Must come after super, which creates mGameScene; doAttachs adds the option entities to it.
	opcionesMenu.doAttachs();
						
	mGameScene.setBackground(background);
	
	mGameScene.sortChildren();

	pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);

	
	}
	
	protected void creaBuildableTextures(){														

			// Has to be set before super, which builds the atlas from this size and from
			// texturePaths.
			setSize(1024,1024);
			
			texturePaths= new String[]{													
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"flecha_menu.png",
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"tapiz.png",
															"grf/menu"+"/logo.png",
													};
			
			super.creaBuildableTextures();
			
			listaBuildable.addTexture(this,new String[]{"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"fondo_1.jpg"},512,1024);
			
			}
	
	public GUtilsGraphicsTrueType getFont() {
		return fuente;
	}

	@Override
	public void onPause() {
		super.onPause();
		opcionesMenu.startAnimations();
	}

}
