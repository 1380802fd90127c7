/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** The camera fills the whole view; Engine.onTouch scales touches to it. */
public class FillResolutionPolicy {
}
