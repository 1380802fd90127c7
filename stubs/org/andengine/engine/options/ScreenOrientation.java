/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
