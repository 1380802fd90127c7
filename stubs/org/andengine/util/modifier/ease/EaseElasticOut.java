/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.util.modifier.ease;

/** Plain: the change is linear. */
public class EaseElasticOut implements IEaseFunction {

	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}
}
