/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

/** A texture's size; with no GL nothing is uploaded. */
public class BitmapTextureAtlas {

	private final int mWidth, mHeight;

	public BitmapTextureAtlas(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

}
