/*
 * Lets GUtilsBuildableTextureList store regions by name; it only holds and returns the region
 * given at construction.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Holder of one loaded texture region.
 */
public class GUtilsGraphicsBitmapTextures {

	private TextureRegion textureRegion;

	public GUtilsGraphicsBitmapTextures(TextureRegion textureRegion) {
		this.textureRegion = textureRegion;
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}
}
