/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.util.modifier.ease;

/** Plain: the change is linear. */
public class EaseBackIn implements IEaseFunction {

	private static final EaseBackIn INSTANCE = new EaseBackIn();

	public static EaseBackIn getInstance() {
		return INSTANCE;
	}
}
