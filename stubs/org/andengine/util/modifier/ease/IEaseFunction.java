/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.util.modifier.ease;

/** The share of the change made after pSecondsElapsed of pDuration. */
public interface IEaseFunction {
	IEaseFunction DEFAULT = new IEaseFunction() {
	};

	default float getPercentage(float pSecondsElapsed, float pDuration) {
		return pSecondsElapsed / pDuration;
	}
}
