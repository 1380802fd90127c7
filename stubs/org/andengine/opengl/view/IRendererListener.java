/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.opengl.view;

/** What RenderSurfaceView.setRenderer takes beside the engine; with no renderer it is told nothing. */
public interface IRendererListener {
}
