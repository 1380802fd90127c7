/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A typeface at a size and colour; it measures text as Android's Paint does. */
public class Font {

	private final BitmapTextureAtlas mTexture;
	private final Paint mPaint = new Paint();

	public Font(BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize, int pColor) {
		mTexture = pTexture;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setColor(pColor);
	}

	public float getStringWidth(CharSequence pText) {
		return mPaint.measureText(pText.toString());
	}

	public float getLineHeight() {
		Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return Math.max(metrics.descent - metrics.ascent, mPaint.getTextSize());
	}
}
