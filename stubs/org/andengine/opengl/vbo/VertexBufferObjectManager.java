/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.opengl.vbo;

/** Holds no buffers: nothing is drawn. */
public class VertexBufferObjectManager {
}
