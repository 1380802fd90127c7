/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion extends TextureRegion {

	public TiledTextureRegion(BitmapTextureAtlas pTexture, float pWidth, float pHeight) {
		super(pTexture, pWidth, pHeight);
	}
}
