/*
 * Draws a picture-card game on a SurfaceView: a screen of category tiles that slide in from both
 * sides, and, once one is chosen, full-size pictures with a caption spelled in letter bitmaps and
 * a matching sound. surfaceCreated starts English4SpanishKidsThread, which calls processWorld for
 * each frame. processWorld hands each frame to paintCategories or paintData, depending on whether
 * category is set. onTouchEvent records the press x, and on release either picks a tile or, in the
 * picture view, handles a swipe, a back press or a tap that replays the sound. Touch handling and
 * frame processing share these fields and are both synchronized on the view.
 */
package com.alralio.english4spanishkids;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Arrays;

public class LanguageViewGame extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Width in pixels of the white frame bars drawn by paintData, and part of the swipe threshold
	 * in onTouchData (RECT_ANCHO + 80 = 100 px).
	 */
	private final static int RECT_ANCHO = 20;
	/**
	 * LETTERS_MARGIN offsets captions from the tile edge or picture bottom. LETTERS_INTERLETTER is
	 * subtracted from each small letter's width, so tile captions overlap slightly.
	 */
	private final static int LETTERS_MARGIN = 6;
	private final static int LETTERS_INTERLETTER = 7;
	
	private English4SpanishKidsThread thread;
	
	private int mCanvasWidth;
    private int mCanvasHeight;
    /**
     * Nonzero (-1 for next, 1 for previous) when a swipe has queued a slide; paintData builds both
     * sprites on the next frame and then resets it to 0.
     */
    private int direccion_imagen;
    /**
     * Bottom of the shown picture. The caption is drawn just below it, and the side frame bars
     * reach down to it.
     */
    private int linea_y;
    private int p_img_izda_origen;
    private int p_img_dcha_origen;
    private int p_img_izda_fin;
    private int p_img_dcha_fin;
    private int padding_categorias_x;
    private int padding_categorias_y;
    
    /**
     * True once the current picture's sound has been started, so paintData doesn't restart it
     * every frame. It is cleared when a new picture is built, or when doSound finds the player
     * stopped.
     */
    private Boolean bandera_sound = false;
    
    private int hist_x;
    private int posicion_final_x;
    /**
     * Indices into the current category's images: i_actual is shown, and i_siguiente and
     * i_anterior are its neighbours, wrapping around at both ends.
     */
    private int i_actual = 0;
    private int i_siguiente = 1;
    private int i_anterior = 0;
    
    private long mLastMove;
    private long mMoveDelay = 5;
    
    private Paint paint;
    
    private long now;
    
    private String s_imagen_izda = " ";
    private String s_imagen_dcha = "";
    private String category = null;
    private String category_temp = null;
    private String[] categories;
    
    /**
     * Sorted lowercase alphabet. A character's letter bitmap is found through its position here
     * via binarySearch, which needs this sorted order.
     */
    private String[] a_letras = {"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
    
    private LanguageImages[] sprites_categories;
    
    private LanguageArraySprites SpritesArray;
    
    private LanguageImages sprite_izquierda;
    private LanguageImages sprite_derecha = null;
    private LanguageImages back_button;
    
    private Bitmap[] letras;
    private Bitmap[] letras_small;
    private MediaPlayer mediaPlayer = null;
    
    private LanguageImages fondo_1;
    private LanguageImages fondo_2;
    
    private Resources res;
    
    protected Context context;
    
	public LanguageViewGame(Context context, AssetManager assetM, LanguageActivityGame activity) {
		super(context,null);
		this.context = context;
		setFocusable(true);
		getHolder().addCallback(this);
		
		res = context.getResources();
		
		// Obtaining the View size
		mCanvasWidth = getContext().getResources().getDisplayMetrics().widthPixels;
		mCanvasHeight = getContext().getResources().getDisplayMetrics().heightPixels;
		
		paint = new Paint();
        paint.setColor(Color.BLACK);
		
		LanguagePackage paquete = new LanguagePackage(context);
		// The sprite set is chosen by premium or lite and by the package language.
		SpritesArray = new LanguageArraySprites(assetM, paquete.isPremium() ? "premium" : "lite", paquete.getLanguage());
		
		// Starts at the last index, so a backward swipe from the first image wraps to the end.
		i_anterior = SpritesArray.getMaxByCategory()-1;
		
		categories = SpritesArray.getCategories();
		sprites_categories = new LanguageImages[categories.length];
		
		initialize(context);
	}
	
	/**
	 * Loads the letters, backgrounds, back button and category tiles; doGarbage frees them.
	 */
	public void initialize(Context context){
		// Each array holds one bitmap per entry of a_letras, loaded from a drawable named after
		// the letter.
		letras = new Bitmap[26];
		letras_small = new Bitmap[26];
		
		back_button = new LanguageImages(context,new String[] {"button_back"},"Boton volver");
		back_button.setPositionX((mCanvasWidth/2)-(back_button.getWidth()/2));
		
		for(int i=0;i<26;i++){
			letras[i] = BitmapFactory.decodeResource(res, res.getIdentifier("letra_"+a_letras[i], "drawable", context.getPackageName()));
		}
		
		for(int i=0;i<26;i++){
			letras_small[i] = BitmapFactory.decodeResource(res, res.getIdentifier("fuente_"+a_letras[i], "drawable", context.getPackageName()));
		}
		
		// Must follow the letter loading, because initializeCategories uses letras_small[0]'s
		// height for row spacing.
		initializeCategories();
		
		fondo_1 = new LanguageImages(context,new String[] {"fondo_1"},"Fondo 1");
		fondo_2 = new LanguageImages(context,new String[] {"fondo_4"},"Fondo 2");
	}
	
	/**
	 * Frees what initialize loads, and the sound player.
	 */
	public void doGarbage(){
		letras = null;
		letras_small = null;
		back_button = null;
		fondo_1 = null;
		fondo_2 = null;
		// Empties the tile slots but keeps the array, so initializeCategories can refill it.
		Arrays.fill(sprites_categories, null);
		if(mediaPlayer != null){
			mediaPlayer.release();
		}
		mediaPlayer = null;
		bandera_sound = false;
	}
	
	public English4SpanishKidsThread getThread(){
		return thread;
	}
	
	/**
	 * Lays tiles out in two columns: even indices slide in from the left edge to
	 * padding_categorias_x, odd ones from the right to the mirrored spot, 5 px per step. The row
	 * offset grows only after an odd tile, so tiles 0 and 1 share a row. For example, a 1080 px
	 * screen with 400 px tiles gives (1080-800)/3 = 93 px of padding. The back button also calls
	 * this to reset the menu.
	 */
	public void initializeCategories(){
		int temp_y =0;
		
		for(int i=0;i<categories.length;i++){		
			sprites_categories[i] = new LanguageImages(context,new String[] {"categories_"+categories[i]},categories[i]);
			padding_categorias_x = (mCanvasWidth - (sprites_categories[i].getWidth()*2))/3;
			padding_categorias_y = (mCanvasHeight - (sprites_categories[i].getHeight()*3))/3;
			
			sprites_categories[i].setPositionY(padding_categorias_y+temp_y);
			sprites_categories[i].setSpriteIncrementoX(5);
			
			if((i%2)==0){
				//mirando el mod 0 que es 0,2,4,6 son de izquierda a derecha
				sprites_categories[i].setDirectionX(1);
				sprites_categories[i].setPositionX(-sprites_categories[i].getWidth());
				sprites_categories[i].setPositionXFinal(padding_categorias_x);
			}else{
				sprites_categories[i].setPositionX(mCanvasWidth);
				sprites_categories[i].setPositionXFinal(mCanvasWidth-sprites_categories[i].getWidth()-padding_categorias_x);
				sprites_categories[i].setDirectionX(-1);
				
				temp_y = temp_y+sprites_categories[i].getHeight()+letras_small[0].getHeight();
			}
		}
	}
	
	/**
	 * Only down and up matter: down saves x in hist_x so that up can compare positions. Returning
	 * true keeps the rest of the gesture coming here.
	 */
	public synchronized boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        int x = (int) event.getX();
        now = System.currentTimeMillis();
        
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			hist_x = x;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if(category==null){
				onTouchCategory(x,y);
			}else{
				onTouchData(x,y);
			}
		}
		return true;
	}
	
	/**
	 * Runs only while the thread's status equals the value surfaceCreated sets, and only when more
	 * than mMoveDelay ms have passed since the last frame. Afterwards it sleeps out the rest of
	 * the delay, never a negative time.
	 */
	public synchronized void processWorld(Canvas canvas){
		if(thread.getStatus()==4){
			now = System.currentTimeMillis();
		
			if(now - mLastMove > mMoveDelay) {
	
				mLastMove = now;
				
				if(category==null){
					paintCategories(canvas);
				}else{
					paintData(canvas);
				}
				
				try {
					thread.sleep(Math.max(0, mMoveDelay-(System.currentTimeMillis()-mLastMove)));
				} catch (Exception e) {
					
				};
				
			}
		}
	}

	/**
	 * If tiles overlap, the last tile hit wins. Once a category is picked, every tile is sent back
	 * off its own side. category itself is set later, in paintCategories, when the last tile has
	 * left the screen on its side.
	 */
	private void onTouchCategory(int x, int y){
		for(int i=0;i<categories.length;i++){
			if(sprites_categories[i].checkClick(x, y)){
				category_temp = sprites_categories[i].getName();
			}
		}
		
		if(category_temp != null){
			for(int i=0;i<categories.length;i++){
				posicion_final_x = -sprites_categories[i].getWidth();
				sprites_categories[i].setPositionXFinal(1);
				sprites_categories[i].setSpriteIncrementoX(5);
				
				if((i%2)==0){
					sprites_categories[i].setPositionXFinal(posicion_final_x);
					sprites_categories[i].setDirectionX(-1);
				}else{
					sprites_categories[i].setPositionXFinal(mCanvasWidth);
					sprites_categories[i].setDirectionX(1);
				}
			}
		}
	}
	
	/**
	 * Checks in order: the back button, then a leftward swipe of over RECT_ANCHO+80 px (next
	 * image), then a rightward one (previous image); anything else is a tap that replays the
	 * sound. Example: press at 500, release at 380; 500 > 380+100, so the next image loads.
	 */
	private void onTouchData(int x, int y){
		if(back_button.checkClick(x,y)){
			// Rebuilds the tiles off-screen so they slide in again. Clearing category sends the
			// following frames back to paintCategories.
			initializeCategories();
			sprite_izquierda = null;
			
			i_actual = 0;
			i_siguiente = 1;
			i_anterior = 0;
			
			SpritesArray.setCategory(null);
			bandera_sound = true;
			category = null;
			category_temp = null;
			if(mediaPlayer != null){
				mediaPlayer.release();
			}
			mediaPlayer = null;
		}else if((hist_x)>(x+RECT_ANCHO+80)){
			//cargar siguiente imagen
			direccion_imagen = -1;
			p_img_dcha_origen = mCanvasWidth;
			p_img_dcha_fin = 0;
			p_img_izda_origen = 0;
			p_img_izda_fin = (sprite_izquierda.getWidth())*-1;
			s_imagen_izda = "data_"+SpritesArray.getImage(i_actual);
			s_imagen_dcha = "data_"+SpritesArray.getImage(i_siguiente);
			
			i_anterior = i_actual;
			i_actual = i_siguiente;
			
			if(i_siguiente==((SpritesArray.getMaxByCategory())-1)){
				i_siguiente = 0;
			}else{
				i_siguiente = i_siguiente + 1;
			}		
		}else if((hist_x+RECT_ANCHO+80)<(x)){
			//cargar imagen anterior
			direccion_imagen = 1;
			p_img_dcha_origen = 0;
			p_img_dcha_fin = mCanvasWidth;
			p_img_izda_origen = (sprite_izquierda.getWidth())*-1;
			p_img_izda_fin = 0;
			s_imagen_izda = "data_"+SpritesArray.getImage(i_anterior);
			s_imagen_dcha = "data_"+SpritesArray.getImage(i_actual);
			
			i_siguiente = i_actual;
			i_actual = i_anterior;
			if(i_anterior==0){
				i_anterior = (SpritesArray.getMaxByCategory())-1;
			}else{
				i_anterior = i_anterior - 1;
			}
		}else{
			doSound();
		}
	}
	
	/**
	 * A finished player clears bandera_sound, so a tap can replay. The sound is looked up by the
	 * current image's name; when getIdentifier returns 0, nothing plays but bandera_sound stays
	 * true.
	 */
	public void doSound(){
		if(mediaPlayer !=null){
			if(!mediaPlayer.isPlaying()){
				bandera_sound = false;
			}
		}
		
		if(!bandera_sound){
			bandera_sound = true;
			int id_map = res.getIdentifier("sounds_"+SpritesArray.getImage(i_actual), "raw", context.getPackageName());
			
			if(id_map > 0) {
				if(mediaPlayer != null){
					mediaPlayer.release();
				}
				mediaPlayer = MediaPlayer.create(context, id_map);
				mediaPlayer.start();
			}
		}
	}
	
	public void clearScreen(Canvas canvas){
		canvas.drawRect(0, 0, mCanvasWidth, mCanvasHeight, paint);
	}
	
	private void paintCategories(Canvas canvas){
		clearScreen(canvas);
        
        fondo_1.process(canvas);
        
		for(int i=0;i<categories.length;i++){
			sprites_categories[i].process(canvas);
			
			String category_name = sprites_categories[i].getName();
			int posicion_x = sprites_categories[i].getPositionX() + LETTERS_MARGIN;
			int posicion_letra;
			for(int k=0;k<category_name.length();k++){
				// Maps each character of the tile name to its small letter bitmap through
				// a_letras.
				posicion_letra = Arrays.binarySearch(a_letras, category_name.charAt(k)+"");
				
				// Row is i/2. The caption's y sits LETTERS_MARGIN above the bottom of that row's
				// tile, adding one letter height per earlier row to match initializeCategories'
				// spacing.
				canvas.drawBitmap(letras_small[posicion_letra],
						posicion_x,
						sprites_categories[i].getHeight()*(i/2) + sprites_categories[i].getHeight() + (letras_small[0].getHeight())*(i/2) - letras_small[0].getHeight() - LETTERS_MARGIN + padding_categorias_y,
						paint);
			
				posicion_x = posicion_x + letras_small[posicion_letra].getWidth()-LETTERS_INTERLETTER;
			}
		}
		
		// once the last category has left the screen on its side, the chosen category becomes active
		LanguageImages ultima = sprites_categories[sprites_categories.length-1];
		if(ultima.getPositionX()>=(mCanvasWidth) || ultima.getPositionX()<=-ultima.getWidth()){
			SpritesArray.setCategory(category_temp);
			category = category_temp;
		}
	}
	
	/**
	 * On the frame after a swipe, builds both full-size sprites with their slide targets, then
	 * zeroes direccion_imagen so this runs once. With no picture yet (first entry or after back),
	 * loads the current image alone. Then draws the background, sprites, back button, caption and
	 * a white frame, and starts the sound if it hasn't started.
	 */
	private void paintData(Canvas canvas){
		if(direccion_imagen!= 0){
			bandera_sound = false;
			sprite_izquierda = new LanguageImages(context);
			
			sprite_izquierda.setCanvasSize(mCanvasWidth, mCanvasHeight);
			sprite_izquierda.setFullSize(true);
			sprite_izquierda.loadSprites(new String[] {s_imagen_izda},false);
			
			sprite_derecha = new LanguageImages(context);
			sprite_derecha.setCanvasSize(mCanvasWidth, mCanvasHeight);
			sprite_derecha.setFullSize(true);
			sprite_derecha.loadSprites(new String[] {s_imagen_dcha},false);
			
			if(!s_imagen_dcha.equals("")){
				sprite_derecha.setDirectionX(direccion_imagen);
				sprite_derecha.setPositionX(p_img_dcha_origen);
				sprite_derecha.setPositionXFinal(p_img_dcha_fin);
				
				sprite_izquierda.setDirectionX(direccion_imagen);
				sprite_izquierda.setPositionX(p_img_izda_origen);
				sprite_izquierda.setPositionXFinal(p_img_izda_fin);
			}
			
			// linea_y follows the incoming picture: the left sprite when going back, the right one
			// when going forward.
			if(direccion_imagen == 1){
				linea_y = sprite_izquierda.getHeight();
			}else{
				linea_y = sprite_derecha.getHeight();
			}
			
			direccion_imagen = 0;
		}else if(sprite_izquierda == null){
			bandera_sound = false;
			
			sprite_izquierda = new LanguageImages(context);
			
			sprite_izquierda.setCanvasSize(mCanvasWidth, mCanvasHeight);
			sprite_izquierda.setFullSize(true);
			sprite_izquierda.loadSprites(new String[] {"data_"+SpritesArray.getImage(i_actual)},false);
			
			linea_y = sprite_izquierda.getHeight();
			
			i_anterior = (SpritesArray.getMaxByCategory())-1;
		}
		
		clearScreen(canvas);
        
        //fondo
        fondo_2.process(canvas);
        if(sprite_derecha != null)
        	sprite_derecha.process(canvas);
        
		if(sprite_izquierda != null){
			// Places the back button 78 px plus its own height above the bottom edge.
			back_button.setPositionY(mCanvasHeight-18-back_button.getHeight()-60);
			back_button.process(canvas);
			
			sprite_izquierda.process(canvas);
			
			String cadena_descripcion = SpritesArray.getImageDescription(i_actual);
	        
	        int posicion_letra;
	        int posicion_x_letras = 0;
	        
	        for(int i=0;i<cadena_descripcion.length();i++){
	        	posicion_letra = Arrays.binarySearch(a_letras, cadena_descripcion.substring(i, i+1) );
	        	if(sprite_izquierda != null){
	        		canvas.drawBitmap(letras[posicion_letra], posicion_x_letras, linea_y+LETTERS_MARGIN,paint);

	        		posicion_x_letras += letras[posicion_letra].getWidth();
	        	}
	        }
		}
        // Frame bars are drawn in white; paint then returns to black, because clearScreen uses the
        // same paint.
        paint.setColor(Color.WHITE);
        canvas.drawRect((new Rect(0, 0, RECT_ANCHO, linea_y)),paint);
        canvas.drawRect((new Rect((mCanvasWidth - RECT_ANCHO), 0, mCanvasWidth, linea_y)),paint);
        canvas.drawRect((new Rect(0, linea_y, mCanvasWidth, (linea_y-RECT_ANCHO))),paint);
        canvas.drawRect((new Rect(0, 0, mCanvasWidth, RECT_ANCHO)),paint);
        paint.setColor(Color.BLACK);
        
        if(!bandera_sound){
			doSound();
		}
	}
	
	public void doStop(){
		thread.setState(1);
	}
	
	public void doPause(){
		thread.pause();
	}
	
	/**
	 * Only the stored size changes; tile positions already computed keep the old values until
	 * initializeCategories runs again.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            mCanvasWidth = width;
            mCanvasHeight = height;
	}

	/**
	 * A new thread is made for each surface, because surfaceDestroyed joins and drops the old one.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new English4SpanishKidsThread(getHolder(), this);
		thread.setName("Hilo VIEW");
        // start the game loop thread
		thread.setState(4);
		thread.start();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
    	/*
		 * Tell the thread to shut down and wait for it to finish. This is a
		 * clean shutdown.
		 */
		thread.setState(1);
		
		// join is retried until it finishes without being interrupted.
		while (retry) {
			try {
				thread.join();
				retry = false;
				thread.pause();
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
		
		thread = null;
	}
}
