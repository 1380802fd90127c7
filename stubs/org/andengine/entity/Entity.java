/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.entity.modifier.EntityModifier;

/**
 * Position (relative to the parent), alpha, scale about the centre, colour, z-index, visibility and
 * children; each update runs the entity modifiers, drops the finished ones, then updates the
 * children.
 */
public class Entity implements IEntity {

	private float mX, mY;
	private float mAlpha = 1, mScale = 1;
	private float mRed = 1, mGreen = 1, mBlue = 1;
	private int mZIndex;
	private boolean mVisible = true, mIgnoreUpdate;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	/** Entities without a size (lines, scenes) scale about their origin. */
	public float getWidth() {
		return 0;
	}

	public float getHeight() {
		return 0;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/**
	 * Reparents without any check; AndEngine's attachChild throws when the entity already has a
	 * parent.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		pEntity.mParent = null;
		return mChildren.remove(pEntity);
	}

	public void sortChildren() {
		Collections.sort(mChildren, new Comparator<Entity>() {
			public int compare(Entity a, Entity b) {
				return Integer.compare(a.mZIndex, b.mZIndex);
			}
		});
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mIgnoreUpdate) {
			return;
		}
		for (EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** A point of this entity in the scene's coordinates: scaled about the centre, then moved. */
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		// Only scale is applied, one factor for both axes; AndEngine's Entity also applies
		// rotation and skew.
		float x = mX + getWidth() / 2 + (pX - getWidth() / 2) * mScale;
		float y = mY + getHeight() / 2 + (pY - getHeight() / 2) * mScale;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] p = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		return new float[] { getWidth() / 2 + (p[0] - mX - getWidth() / 2) / mScale, getHeight() / 2 + (p[1] - mY - getHeight() / 2) / mScale };
	}
}
