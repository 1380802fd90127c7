package com.alralio.english4spanishkids;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Game loop of LanguageViewGame: about LanguageConstantsGeneric.FPS times a second it locks the
 * surface's canvas, lets the view process the world on it and posts it, until the state is 1.
 */
public class English4SpanishKidsThread extends Thread {

	private SurfaceHolder holder;
	private LanguageViewGame view;
	private volatile int state;

	public English4SpanishKidsThread(SurfaceHolder holder, LanguageViewGame view) {
		this.holder = holder;
		this.view = view;
	}

	@Override
	public void run() {
		while (state != 1) {
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				try {
					view.processWorld(canvas);
				} finally {
					holder.unlockCanvasAndPost(canvas);
				}
			}
			try {
				sleep(1000 / LanguageConstantsGeneric.FPS);
			} catch (InterruptedException e) {
			}
		}
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getStatus() {
		return state;
	}

	/** Stops the drawing: the loop ends. */
	public void pause() {
		setState(1);
	}
}
