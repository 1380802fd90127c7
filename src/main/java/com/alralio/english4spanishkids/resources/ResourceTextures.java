/*
 * Wraps a bitmap texture from the engine utility library, adding a type string and a number.
 * ResourceTexturesList uses these two fields to find the texture again. One constructor also
 * passes rows and columns up to the parent class.
 */
package com.alralio.english4spanishkids.resources;

import com.alralio.english4spanishkids.activities.ActivityGameBasic;
import com.alralio.gameutilsanengine.GUtilsAdvancedBitmapTextures;

public class ResourceTextures extends GUtilsAdvancedBitmapTextures {

	private int numTexture;
	private String type;

	public ResourceTextures(ActivityGameBasic activity, int width, int height,
			String name, String type, int numTexture) {
		super(activity, width, height, name);
		
		this.type=type;
		this.numTexture=numTexture;
	}

	/**
	 * Identical to the first constructor, except that rows and cols are forwarded to the parent
	 * constructor.
	 */
	public ResourceTextures(ActivityGameBasic activity, int width, int height,
			int rows, int cols, String name, String type, int numTexture) {
		super(activity, width, height, rows, cols, name);
		
		this.type=type;
		this.numTexture=numTexture;
	
	}

	public int getNumTexture() {
		return numTexture;
	}

	public String getType() {
		return type;
	}

	
	
}
