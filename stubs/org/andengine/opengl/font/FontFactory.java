/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {

	/** Loads the TTF asset; a missing one fails. */
	public static Font createFromAsset(BitmapTextureAtlas pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, int pColor) {
		return new Font(pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize, pColor);
	}
}
