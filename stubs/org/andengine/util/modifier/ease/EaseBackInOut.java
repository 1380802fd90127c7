/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.util.modifier.ease;

/** Plain: the change is linear. */
public class EaseBackInOut implements IEaseFunction {

	private static final EaseBackInOut INSTANCE = new EaseBackInOut();

	public static EaseBackInOut getInstance() {
		return INSTANCE;
	}
}
