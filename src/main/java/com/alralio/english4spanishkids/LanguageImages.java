package com.alralio.english4spanishkids;

import android.content.Context;
import android.graphics.Canvas;

import com.alralio.gameutils.Sprites;

public class LanguageImages extends Sprites {
	
	
	/**
	 * Imagen sin sprites.
	 * 
	 */
	public LanguageImages(Context context) {
		super(context);
		
		setDirectionX(0);
		setSpriteIncrementoX(30);
		
	}

	/** Una imagen **/
	public LanguageImages(Context context, String[] spr, String image) {
		//no iniciamos con rellenar de pixeles a la derecha
		super(context, spr, image, false);
		setDirectionX(0);
		setSpriteIncrementoX(30);
	}

	/**
	 * Bucle de proceso.
	 */
	public void process(Canvas c) {
		
		
		
		// Stops once the final x is reached in the direction of travel and zeroes the step so it
		// stays put. Example: x=100, final 40, direction -1, step 30 gives 70, then 40, then stop.
		// Direction 0 never moves.
		if ((posicion_x <= position_x_final && direccion_x < 0) ||
				(posicion_x >= position_x_final && direccion_x > 0) 
				)
		{
			setSpriteIncrementoX(0);
		} else {
			setPositionX(posicion_x + getSpriteIncrementoX() * direccion_x
					);

		}
		
		super.process(c);

	}
	

}
