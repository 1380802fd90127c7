/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Runs its modifiers together, until the last one ends. */
public class ParallelEntityModifier extends EntityModifier {

	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(EntityModifier... pModifiers) {
		super(0, IEaseFunction.DEFAULT);
		mModifiers = pModifiers;
	}

	@Override
	protected float onAdvance(float pSecondsElapsed, IEntity pItem) {
		float used = 0;
		for (EntityModifier modifier : mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		for (EntityModifier modifier : mModifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}
}
