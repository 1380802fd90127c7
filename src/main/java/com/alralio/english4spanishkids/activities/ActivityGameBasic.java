/*
 * Base AndEngine activity that the game screens extend. onCreateEngineOptions creates the package
 * helper, the shared variables and a fixed-portrait camera. onCreateResources then runs beforeAll
 * and creaBuildableTextures, which loads texturePaths into one buildable texture list sized
 * widthTexture×heightTexture. Subclasses must set texturePaths, and optionally call setSize,
 * before calling super.creaBuildableTextures, and later fetch regions by name through getTexture.
 * The base onCreateResources and onCreateScene never call their finish callbacks, so each subclass
 * must call them itself once its own work is done.
 */
package com.alralio.english4spanishkids.activities;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.english4spanishkids.util.UtilsPackage;
import com.alralio.gameutilsanengine.GUtilsBuildableTextureList;
import com.alralio.gameutilsanengine.GUtilsDialogManagements;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.ads.GUtilsAdsRemote;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class ActivityGameBasic extends BaseGameActivity{

		protected GUtilsBuildableTextureList listaBuildable;
		
		protected UtilsPackage paquete;	
		
		protected GUtilsSharedVariables shared;
					
		/**
		 * Width and height of the texture atlas built from texturePaths; subclasses change them
		 * through setSize before the atlas is created.
		 */
		protected int widthTexture=512;
		
		protected int heightTexture=1024;
		
		protected Scene mGameScene;
		
		protected String[] texturePaths;
		
		protected Camera mCamera;
		
		protected int sizeTexture=50;
		
		protected int numLevels;
		
		protected int banner_position=Gravity.BOTTOM;
				
		protected int gravity=Gravity.TOP;
		
		protected float multiplicadorX;
		
		protected float multiplicadorY;
		
		/**
		 * Puts the render surface in a FrameLayout rather than setting it directly, so the ad
		 * helper can add its views to the same layout on top of the game.
		 */
		@Override
		protected void onSetContentView() {
			
			final FrameLayout frameLayout = new FrameLayout(this);
			
			this.mRenderSurfaceView = new RenderSurfaceView(this);
			
			this.mRenderSurfaceView.setRenderer(this.mEngine, this);

			final FrameLayout.LayoutParams surfaceViewLayoutParams =
					new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());

			frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
			
			GUtilsAdsRemote ad = new GUtilsAdsRemote(getApplicationContext(),getPackageName());
			
			// Depends on paquete, which is set in onCreateEngineOptions; the engine calls that
			// method before the content view is created.
			ad.checkPubli(this,frameLayout,paquete.getIdAd(),paquete.getIdAdInterstitial(),paquete.getBannerSize());
						
			this.setContentView(frameLayout, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		}
		
		protected int getGravity(){
			return gravity;
		}
		
		protected void setSize(int width, int height){
			widthTexture=width;
			heightTexture=height;
		}
	
		@Override
		public EngineOptions onCreateEngineOptions() {
			
			paquete = new UtilsPackage(getApplicationContext());			
			
			shared = new GUtilsSharedVariables(getApplicationContext(), paquete.getAppName());
								
			mCamera = new Camera(0, 0, ConstantsGeneric.CAMERA_WIDTH,ConstantsGeneric.CAMERA_HEIGHT);
			
			final EngineOptions options = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);

					
			options.getAudioOptions().setNeedsSound(true);
									
			return options;
		}
				
		/**
		 * Runs GUtilsDialogManagements.doChecks on a one-thread scheduler with zero delay, so the
		 * checks stay off the caller's thread. Any exception is caught inside the task and never
		 * reaches the caller. Calling shutdown right after schedule still lets the queued task
		 * run, and the thread ends once it finishes.
		 */
		protected void checkVersiones(){

			ScheduledExecutorService scheduler =
					Executors.newScheduledThreadPool(1);

					Runnable runnable = new Runnable() {

	                    public void run() {
	                    	try{
	                    		GUtilsDialogManagements manejoVersiones = new GUtilsDialogManagements(getApplicationContext(), paquete.getAppName(),ActivityGameBasic.this);
	                    		manejoVersiones.doChecks();
	                    	}catch(Exception e){;}

	                    }
	            };

	     scheduler.schedule(runnable, 0, TimeUnit.SECONDS);
	     scheduler.shutdown();

		}
		
		protected void loadSounds(){

			ScheduledExecutorService scheduler =
					Executors.newScheduledThreadPool(1);

					Runnable runnable = new Runnable() {

	                    public void run() {
	                    	
	                    }
	            };

	     scheduler.schedule(runnable, 0, TimeUnit.SECONDS);
	     scheduler.shutdown();

		}
		
		
		@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {	
			
			
		// Hook that runs before any textures are built; subclasses can override it for early
		// setup.
		beforeAll();
			
		
		
		creaBuildableTextures();
					
		
	}
		
		protected void afterAll(){
			
		}
		
		protected void beforeAll(){
			
		}
		
		protected void loadScene(){
			
		}
			
	
			public Scene getScene() {
					return mGameScene;
			}
			
			/**
			 * The detach is queued on the engine's update thread so the scene's child list is not
			 * changed while the engine is updating it.
			 */
			public final void doDetach(final Sprite sp) {
				this.runOnUpdateThread(new Runnable() {
					public void run() {
						mGameScene.detachChild(sp);
					}
				});
			}
						
			protected void creaBuildableTextures(){
				listaBuildable = new GUtilsBuildableTextureList();
				listaBuildable.addTexture(this,texturePaths,widthTexture,heightTexture);
			}
			
			
	

		@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		
		mGameScene = new Scene();
		// With this enabled, the touch area that received the DOWN event keeps receiving the MOVE
		// and UP events of the same gesture, even if the finger leaves it.
		mGameScene.setTouchAreaBindingOnActionDownEnabled(true);
		
		
	}

		@Override
		public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

			// Reports completion at once; subclasses attach their entities in onCreateScene
			// instead.
			pOnPopulateSceneCallback.onPopulateSceneFinished();
		}
			
		public GUtilsBuildableTextureList getTextureList(){
			return listaBuildable;
		}
		
		/**
		 * Looks up a region by the base name of its image file; the subclasses use names such as
		 * "fondo_0" for fondo_0.jpg.
		 */
		public TextureRegion getTexture(String nombre){
			return listaBuildable.getTexture(nombre);
		}
		

		public TiledTextureRegion getTiledTexture(String nombre){
			return listaBuildable.getTiledTexture(nombre);
		}
		
		public UtilsPackage getPaquete(){
			return paquete;
		}
		
		public GUtilsSharedVariables getShared(){
			return shared;
		}
		
	}
