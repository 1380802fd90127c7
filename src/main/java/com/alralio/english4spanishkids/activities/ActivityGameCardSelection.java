/*
 * Card-selection screen. It shows a horizontal strip of category cards that slides left and right,
 * and tapping pulses the highlighted card and starts ActivityGamePlaying with that card and the
 * chosen language. Each category gets a frame (GraphicMenuCard) holding its picture, and one extra
 * frame holding "soon" text is added at the end. Every frame is a child of the zero-length line
 * lineaGuia, so moving that line moves the whole strip. The index actual, kept in the shared
 * variables, picks the highlighted card: mover changes it, and onGameCreated scrolls to it at
 * startup. The flags moviendo and cargando block new slides and taps while an animation runs.
 */
package com.alralio.english4spanishkids.activities;

import android.content.Intent;
import android.graphics.Color;
import android.opengl.GLES20;
import android.view.Gravity;

import com.alralio.english4spanishkids.R;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;
import com.alralio.english4spanishkids.constants.ConstantsModoJuego;
import com.alralio.english4spanishkids.graphics.GraphicsStart;
import com.alralio.english4spanishkids.resources.ResourceSounds;
import com.alralio.english4spanishkids.resources.menu.GraphicMenuCard;
import com.alralio.english4spanishkids.resources.menu.ResourceMenuBanderas;
import com.alralio.english4spanishkids.resources.menu.ResourceMenuFlechasLevel;
import com.alralio.english4spanishkids.util.UtilsCards;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.text.Text;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ActivityGameCardSelection extends ActivityGameBasic{
	
	/**
	 * Parallel to cards: index i holds the frame and cards holds its content. Both lists have
	 * totalCards+1 entries, and the last entry is the "soon" placeholder.
	 */
	private ArrayList<GUtilsGraphicsSpriteAndEngine> cuadrados;
	
	private ArrayList<Entity> cards;
		
	private Line lineaGuia;
	
	private ResourceMenuBanderas banderas;
	
	private GUtilsGraphicsTrueType fuente;
		
	private ResourceMenuFlechasLevel flechas;
	
	private GraphicsStart botonStart;
	
	private ConstantsModoJuego typeGame;
	
	private ResourceSounds sonidos;
	
	private AutoParallaxBackground background; 		
	
	/**
	 * Index of the highlighted card in both lists; restored from and saved to the shared variable
	 * "actual".
	 */
	private int actual=0;
	
	/**
	 * Number of real categories, reported by UtilsCards; the placeholder sits at index totalCards.
	 */
	private int totalCards;
	
	private String lang="en";
	
	protected int banner_position=Gravity.TOP;
	
	/**
	 * True while the strip is sliding; mover does nothing while it is set.
	 */
	private boolean moviendo=false;	
	
	/**
	 * True while the tap pulse is running; loadCard ignores taps while it is set.
	 */
	private boolean cargando=false;
	
	/**
	 * setSize and texturePaths must be set before super, because super reads them to build the
	 * first atlas. The extra atlases are added afterwards because listaBuildable only exists once
	 * super has run.
	 */
	protected void creaBuildableTextures(){
		
			UtilsCards utilCards = new UtilsCards();
			
			totalCards = utilCards.getNumCards(this);
			
			setSize(1024,1024);
			
			texturePaths= new String[]{
					
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"cuadrado.png",
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"flecha.png",
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"banderas/spanish.png",
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"banderas/english.png",
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"boton.png",
															"grf/menu"+ConstantsGeneric.getRuta(getPaquete())+"start.png",
													};
			
			super.creaBuildableTextures();
			
			listaBuildable.addTexture(this,new String[]{"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"fondo_0.jpg"},512,1024);
			
			for(int i=0;i<totalCards;i++){
				// Each category picture gets its own 256x256 atlas, and is later looked up as
				// "categories_"+i.
				listaBuildable.addTexture(this, new String[]{"grf/menu/categories/categories_"+i+".jpg"},256,256);
			}
			
			}
	
	@Override
public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
		throws Exception {
		
			// Runs beforeAll and the texture building, so every region used below is already
			// loaded.
			super.onCreateResources(pOnCreateResourcesCallback);			
			
			typeGame = (ConstantsModoJuego)getIntent().getExtras().get("typeGame");
		
			// A stored language replaces the default "en" only when it is non-null and non-empty.
			if(shared.getVariable("lang")!=null && !shared.getVariable("lang").equals("")){
				lang = shared.getVariable("lang");
			}	
			
			actual = shared.getVariableInt("actual");
		
			fuente = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, 25, Color.rgb(255, 255, 255));	
			
			cuadrados= new ArrayList<GUtilsGraphicsSpriteAndEngine>(totalCards);
			
			cards= new ArrayList<Entity>(totalCards);					
			
			sonidos= new ResourceSounds(this);
			
			sonidos.load("slide");
			sonidos.load("slide_1");
			
			// Zero-length line used only as an invisible anchor: the frames are its children, so
			// changing its X scrolls all of them together.
			lineaGuia = new Line(140, 240, 140, 240, 1, getVertexBufferObjectManager());
									
			GraphicMenuCard cuadrado;			
			
			GUtilsGraphicsSpriteAndEngine card;
			
			float pX = 0;
			
			// Frames are placed side by side with a 20 px gap, so frame i starts at i*(W+20). With
			// W=200 that gives 0, 220, 440, and so on. Each category picture is centred inside its
			// frame.
			for(int i=0;i<totalCards;i++){ 
				
				cuadrado = new GraphicMenuCard(this,i);
				
				cuadrado.setPosition(pX, 0);
				
				pX+=cuadrado.getWidth()+20;
				
				card = new GUtilsGraphicsSpriteAndEngine(this, listaBuildable.getTexture("categories_"+i));
				
				card.setPosition(cuadrado.getWidth()/2-card.getWidth()/2,cuadrado.getHeight()/2-card.getHeight()/2);
				
				card.setAlpha(ConstantsGeneric.ALPHA_CARDS);
				
				cuadrado.setAlpha(ConstantsGeneric.ALPHA_CARDS);
				
				// Standard alpha blending, so the alpha modifiers in mover actually fade the
				// pictures.
				card.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				
				cards.add(card);
				
				cuadrados.add(cuadrado);
			}
			
			// The placeholder frame goes after the last category, at index totalCards. It is not
			// registered as a touch area, and loadCard ignores its index.
			cuadrado = new GraphicMenuCard(this,totalCards);
			
			cuadrado.setAlpha(ConstantsGeneric.ALPHA_CARDS);
			
			cuadrado.setPosition(pX, 0);
			
			pX+=cuadrado.getWidth()+20;
			
			// getFont() returns fuente, so fuente must be created, as it is above, before this
			// text is built.
			Text soon = new Text(0, 0, getFont().getFont(), getString(R.string.soon), getVertexBufferObjectManager());
			
			soon.setPosition(cuadrado.getWidth()/2-soon.getWidth()/2, cuadrado.getHeight()/2-soon.getHeight()/2);
			
			soon.setAlpha(ConstantsGeneric.ALPHA_CARDS);
			
			soon.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			
			cards.add(soon);
			
			cuadrados.add(cuadrado);
													
			banderas = new ResourceMenuBanderas(this, lang);
			
			botonStart = new GraphicsStart(this);
			
			flechas = new ResourceMenuFlechasLevel(this);						
			
			// The background scrolls on its own: the layer factor of 3 multiplies the base change
			// rate of 6 per second.
			background = new AutoParallaxBackground(0, 0, 0, 6);
			
			background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3.0f, new GUtilsGraphicsSpriteAndEngine(this,getTexture("fondo_0"))));						
			
			// Must be called here, because the base class never finishes the resource callback.
			pOnCreateResourcesCallback.onCreateResourcesFinished();
						
	}
	
	public void loadCard(int card) {
		
		// Indexes at or past totalCards, which means the placeholder, are ignored, and so are taps
		// while a pulse runs. The pulse and the intent both use actual.
		if(card<totalCards && !cargando){
			cargando=true;
			// Scales the highlighted frame from the picture's current scale up to 1.4 and back,
			// taking 0.2 s for each step.
			ScaleModifier ampliar = new ScaleModifier(0.2f,cards.get(actual).getScaleX(),1.4f);
		
			ScaleModifier reducir = new ScaleModifier(0.2f,1.4f,cards.get(actual).getScaleX());
			
			cuadrados.get(actual).registerEntityModifier(new SequenceEntityModifier(ampliar,reducir){
	
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					// Cleared before the launch, so taps work again when the player comes back to
					// this screen.
					cargando=false;

					Intent myIntent = new Intent();
					
					// The target class name is built from the app's own package name, so it
					// resolves for whatever package the app is built under.
					myIntent.setClassName(getApplicationContext().getPackageName(),getApplicationContext().getPackageName()+".activities.ActivityGamePlaying");
					
					// Required because the activity is started through the application context
					// rather than an Activity context.
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            myIntent.putExtra("card", actual);
		            myIntent.putExtra("lang",lang);
		            
		            
		            getApplicationContext().startActivity(myIntent);
	
				}
				
				
				
				
			});
		}
		}
	
	

	
	@Override
public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
		throws Exception {

	super.onCreateScene(pOnCreateSceneCallback);
	
	mGameScene.attachChild(lineaGuia);
	
	// Loops over cards.size(), which is totalCards+1, so the placeholder frame is attached too.
	// The touch loop below stops at totalCards.
	for(int i=0;i<cards.size();i++){
		cuadrados.get(i).attachChild(cards.get(i));
		lineaGuia.attachChild(cuadrados.get(i));
	}
						
	banderas.doAttachs();											
	
	flechas.doAttachs();	
	
	for(int i=0;i<totalCards;i++){
		getScene().registerTouchArea(cuadrados.get(i));
	}	
	mGameScene.registerTouchArea(botonStart);
	
	mGameScene.attachChild(botonStart);
		
	mGameScene.setBackground(background);
	
	// Re-sorts the children by Z index after all the attaches.
	mGameScene.sortChildren();
	
	pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	
	}
	

	
	//Logica
	
	public void mover(boolean derecha){
		// Example: with frame width 200 and actual=2, a right move sets despl=-220 and actual=3,
		// so the strip shifts left by 220 and card 3 lands where card 2 was. At either end no move
		// is possible and moviendo is cleared at once. Moving right can land on the placeholder,
		// because the bound is cuadrados.size().
		boolean puedoMover=false;
		if(!moviendo){
			moviendo=true;
			float despl=cuadrados.get(0).getWidth()+20;
			if(derecha && actual+1<cuadrados.size()){
				despl*=-1;
				actual++;
				puedoMover=true;
			} else if (!derecha && actual>0){
				actual--;
				puedoMover=true;
			}else{
				moviendo=false;
			}
			// Saved on every call that gets past the moviendo check, even when no move happened.
			shared.setVariableInt("actual", actual);
			if(puedoMover){
				// Drops any move still running, so the new move starts from the line's current X.
				lineaGuia.clearEntityModifiers();
				MoveModifier mover = new MoveModifier(0.5f,lineaGuia.getX1(),lineaGuia.getX1()+despl,lineaGuia.getY1(),lineaGuia.getY1(),EaseBackInOut.getInstance()){
	
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						moviendo=false;
					}
				};
				
				lineaGuia.registerEntityModifier(mover);
			}
			
			float alpha;
			AlphaModifier mod;
			
			// Fades the highlighted frame to full opacity and every other frame to ALPHA_CARDS.
			// Each picture's fade starts from its frame's current alpha.
			for(int i=0;i<cuadrados.size();i++){
				alpha=i!=actual?ConstantsGeneric.ALPHA_CARDS:1;
				mod = new AlphaModifier(0.5f,cuadrados.get(i).getAlpha(),alpha);
				cuadrados.get(i).registerEntityModifier(mod);
				cards.get(i).registerEntityModifier(new AlphaModifier(0.5f,cuadrados.get(i).getAlpha(),alpha));
			}						
		}	
	}	
	
	public void onGameCreated(){
		super.onGameCreated();
		// The strip starts at offset 0, so this scrolls straight to the restored card. With
		// actual=3 and frame width 200, desplX is -660 and time is 0.1+3*0.2=0.7 s.
		float desplX = -actual*(cuadrados.get(0).getWidth()+20);
		float x=lineaGuia.getX1();
		float y=lineaGuia.getY1();
		float time=0.1f+(actual)*0.2f;
		// Set before the move starts, so no slide can begin until this scroll finishes.
		moviendo=true;
		lineaGuia.registerEntityModifier(new MoveModifier(time,x,x+desplX,y,y,EaseBackInOut.getInstance()){

			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				moviendo=false;
			}
		});
		cards.get(actual).registerEntityModifier(new AlphaModifier(time,cuadrados.get(actual).getAlpha(),1));
		cuadrados.get(actual).registerEntityModifier(new AlphaModifier(time,cuadrados.get(actual).getAlpha(),1));		
	}

	public ArrayList<Entity> getUtilCards() {
		return cards;
	}

	public int getActual() {
		return actual;
	}
	
	/**
	 * Saving the language to the shared variables keeps it for the next launch, and the field copy
	 * is what loadCard passes on.
	 */
	public void setLang(String lang){
		shared.setVariable("lang",lang);
		this.lang = lang;
	}
	
	public ResourceMenuBanderas getBanderas() {
		return banderas;
	}

	public GUtilsGraphicsTrueType getFont() {
		return fuente;
	}
	
	public ResourceSounds getSounds(){
		return sonidos;
	}

	public boolean isMoviendo() {
		return moviendo;
	}
}
