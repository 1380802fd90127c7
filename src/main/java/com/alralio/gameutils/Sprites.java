package com.alralio.gameutils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

/**
 * A drawable image at a position on a canvas, with a step and a direction for moving along x.
 */
public class Sprites {

	protected Context context;
	protected Bitmap imagen;
	protected String name;

	protected int posicion_x;
	protected int posicion_y;
	protected int position_x_final;
	protected int direccion_x;
	private int incremento_x;

	private int canvasWidth;
	private int canvasHeight;
	private boolean fullSize;

	/** No image yet: loadSprites gives it one. */
	public Sprites(Context context) {
		this.context = context;
	}

	public Sprites(Context context, String[] spr, String name, boolean rellenar) {
		this(context);
		this.name = name;
		loadSprites(spr, rellenar);
	}

	/**
	 * Loads the drawable of the first name (every caller passes one). At full size it is scaled to
	 * the canvas width, keeping its proportions.
	 */
	public void loadSprites(String[] names, boolean rellenar) {
		Resources res = context.getResources();
		imagen = BitmapFactory.decodeResource(res,
				res.getIdentifier(names[0], "drawable", context.getPackageName()));
		if (fullSize && imagen != null) {
			imagen = Bitmap.createScaledBitmap(imagen, canvasWidth,
					imagen.getHeight() * canvasWidth / imagen.getWidth(), true);
		}
	}

	public void setCanvasSize(int width, int height) {
		canvasWidth = width;
		canvasHeight = height;
	}

	public void setFullSize(boolean fullSize) {
		this.fullSize = fullSize;
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return imagen == null ? 0 : imagen.getWidth();
	}

	public int getHeight() {
		return imagen == null ? 0 : imagen.getHeight();
	}

	public int getPositionX() {
		return posicion_x;
	}

	public void setPositionX(int x) {
		posicion_x = x;
	}

	public void setPositionY(int y) {
		posicion_y = y;
	}

	public void setPositionXFinal(int x) {
		position_x_final = x;
	}

	public void setDirectionX(int direccion) {
		direccion_x = direccion;
	}

	public int getSpriteIncrementoX() {
		return incremento_x;
	}

	public void setSpriteIncrementoX(int incremento) {
		incremento_x = incremento;
	}

	/** True when the point lies on the image where it is drawn. */
	public boolean checkClick(int x, int y) {
		return x >= posicion_x && x < posicion_x + getWidth() && y >= posicion_y
				&& y < posicion_y + getHeight();
	}

	public void process(Canvas canvas) {
		if (imagen != null) {
			canvas.drawBitmap(imagen, posicion_x, posicion_y, null);
		}
	}
}
