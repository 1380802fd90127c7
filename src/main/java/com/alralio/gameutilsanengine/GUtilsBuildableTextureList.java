/*
 * Keeps AndEngine texture regions under short names. Each addTexture call builds one atlas and
 * registers every path in it under its file name without folder or extension. getTexture looks
 * regions up by that name.
 */
package com.alralio.gameutilsanengine;

import java.util.HashMap;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Texture regions by file name without folder or extension: "fondo_0" for grf/game/fondo_0.jpg.
 */
public class GUtilsBuildableTextureList {

	private HashMap<String, GUtilsGraphicsBitmapTextures> texturas = new HashMap<String, GUtilsGraphicsBitmapTextures>();

	/**
	 * Loads each image asset of paths into one atlas of that size.
	 */
	public void addTexture(BaseGameActivity activity, String[] paths, int width, int height) {
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(width, height);
		for (String path : paths) {
			// Example: "grf/game/fondo_0.jpg" becomes "fondo_0.jpg" and then "fondo_0". A name
			// with no '.' makes lastIndexOf return -1, and substring throws.
			String nombre = path.substring(path.lastIndexOf('/') + 1);
			nombre = nombre.substring(0, nombre.lastIndexOf('.'));
			// A name already present is overwritten by the later texture.
			texturas.put(nombre, new GUtilsGraphicsBitmapTextures(
					BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, path)));
		}
	}

	public TextureRegion getTexture(String nombre) {
		// A name never added gives null from the map, and the call then throws
		// NullPointerException.
		return texturas.get(nombre).getTextureRegion();
	}

	public TiledTextureRegion getTiledTexture(String nombre) {
		return (TiledTextureRegion) getTexture(nombre);
	}
}
