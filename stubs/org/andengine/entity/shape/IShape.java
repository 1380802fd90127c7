/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity.shape;

public interface IShape {
	boolean collidesWith(IShape pOtherShape);
}
