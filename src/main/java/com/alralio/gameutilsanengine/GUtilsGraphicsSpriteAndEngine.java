/*
 * Extends an AndEngine Sprite with shortcut constructors, an optional z-index and active state,
 * and an optional child sprite used for collisions. When a collision sprite is set, collidesWith
 * tests against it instead of the whole sprite. doAttachs adds that child before attaching this
 * sprite to the scene. The half-size helpers centre the collision box, and setActivo switches
 * visibility and updates together.
 */
package com.alralio.gameutilsanengine;

import android.opengl.GLES20;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsGraphicsSpriteAndEngine extends Sprite {

	private GUtilsGraphicsBitmapTextures texture = null;
	private GUtilsGraphicsSpriteAndEngine collisionSprite = null;

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX,
			float pY, GUtilsGraphicsBitmapTextures texture) {
		// Keeps the texture wrapper so doGarbage can drop the reference later; the other
		// constructors leave it null.
		super(pX, pY, texture.getTextureRegion(),
				activity.getVertexBufferObjectManager());

		this.texture = texture;
	}

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX,
			float pY, TextureRegion texture) {
		super(pX, pY, texture, activity.getVertexBufferObjectManager());
	}

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX,
			float pY, TextureRegion texture, int zIndex) {
		super(pX, pY, texture, activity.getVertexBufferObjectManager());

		this.setZIndex(zIndex);
	}

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity,
			TextureRegion texture) {
		this(activity, 0, 0, texture);
	}

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity,
			TextureRegion texture, int zIndex) {
		this(activity, 0, 0, texture, zIndex);
	}

	/**
	 * Passing false gives a sprite that is invisible and skips updates from the start.
	 */
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity,
			TextureRegion texture, int zIndex, boolean activo) {
		this(activity, 0, 0, texture, zIndex);

		setActivo(activo);
	}

	/**
	 * Call this after the sprite has its final size, because the box is centred from the current
	 * half width and height. For example, a 100x60 sprite with a 40x20 box places it at (30, 20).
	 */
	public void setCollisionSprite(BaseGameActivity activity,
			TextureRegion texture, int width, int height, boolean debug) {
		collisionSprite = new GUtilsGraphicsSpriteAndEngine(activity, texture);
		collisionSprite.setWidth(width);
		collisionSprite.setHeight(height);
		collisionSprite.setPosition(getMediumWidth() - width / 2,
				getMediumHeight() - height / 2);

		// The box is hidden unless debug is set, but it still decides collision tests.
		if (!debug)
			collisionSprite.setVisible(false);
	}

	@Override
	public boolean collidesWith(IShape pOtherShape) {
		return (collisionSprite != null) ? collisionSprite
				.collidesWith(pOtherShape) : super.collidesWith(pOtherShape);
	}

	public void doAttachs(Scene scene) {
		if (collisionSprite != null)
			attachChild(collisionSprite);
		scene.attachChild(this);
	}

	public GUtilsGraphicsSpriteAndEngine getCollisionSprite() {
		return collisionSprite;
	}

	public void doGarbage() {
		if (texture != null)
			texture = null;
	}

	public float getMediumHeight() {
		return getHeight() / 2;
	}

	public float getMediumWidth() {
		return getWidth() / 2;
	}

	public void setActivo(boolean activo) {
		// Hiding and ignoring updates go together, so an inactive sprite neither draws nor
		// updates.
		setVisible(activo);
		setIgnoreUpdate(!activo);
	}

	public void setUseAlpha() {
		// Standard alpha blending: the source is weighted by its alpha and the destination by one
		// minus that alpha.
		setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
	}

}
