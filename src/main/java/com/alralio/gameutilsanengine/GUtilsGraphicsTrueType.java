/*
 * Builds one AndEngine font from a TTF asset on a new atlas. The four-argument constructor uses a
 * 256 by 256 atlas, and the six-argument one takes the atlas size. getFont returns that same font
 * each time.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * A TTF asset at a size and colour, in a font texture of its own.
 */
public class GUtilsGraphicsTrueType {

	private Font font;

	public GUtilsGraphicsTrueType(BaseGameActivity activity, String fontAsset, float size, int color) {
		this(activity, fontAsset, size, color, 256, 256);
	}

	public GUtilsGraphicsTrueType(BaseGameActivity activity, String fontAsset, float size, int color,
			int width, int height) {
		font = FontFactory.createFromAsset(new BitmapTextureAtlas(width, height),
				activity.getAssets(), fontAsset, size, color);
	}

	public Font getFont() {
		return font;
	}
}
