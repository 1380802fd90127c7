/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pModifiers) {
		super(0, IEaseFunction.DEFAULT);
		mModifiers = pModifiers;
	}

	@Override
	protected float onAdvance(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		while (mCurrent < mModifiers.length) {
			used += mModifiers[mCurrent].onUpdate(pSecondsElapsed - used, pItem);
			if (!mModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		return mCurrent == mModifiers.length;
	}
}
