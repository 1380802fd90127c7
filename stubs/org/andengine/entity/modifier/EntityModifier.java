/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Changes its entity over its duration. onModifierStarted runs on its first update and
 * onModifierFinished once, on the update that ends it; the entity then drops it.
 */
public abstract class EntityModifier {

	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	public boolean isFinished() {
		return mFinished;
	}

	/** Returns the seconds it used of those given. */
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		float used = onAdvance(pSecondsElapsed, pItem);
		if (isDone()) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	protected float onAdvance(float pSecondsElapsed, IEntity pItem) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onSetValue(pItem, mSecondsElapsed >= mDuration ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
		return used;
	}

	protected boolean isDone() {
		return mSecondsElapsed >= mDuration;
	}

	protected void onSetValue(IEntity pItem, float pPercentage) {
	}

	protected static float between(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}

	protected void onModifierStarted(IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
	}
}
