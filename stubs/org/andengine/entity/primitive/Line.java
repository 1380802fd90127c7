/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Placed at its first point: moving the line moves that point, and its children with it. */
public class Line extends Entity {

	public Line(float pX1, float pY1, float pX2, float pY2, float pLineWidth, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX1, pY1);
	}

	public float getX1() {
		return getX();
	}

	public float getY1() {
		return getY();
	}
}
