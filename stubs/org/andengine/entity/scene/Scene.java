/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.shape.Shape;
import org.andengine.input.touch.TouchEvent;

/**
 * A touch goes to the registered areas that contain it, in the order they were registered, until
 * one takes it; when none does, to the scene touch listener. With binding on action down, the area
 * that took the down gets the rest of that touch.
 */
public class Scene extends Entity {

	private final List<Shape> mTouchAreas = new ArrayList<Shape>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private ParallaxBackground mBackground;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Shape mBoundTouchArea;

	public void registerTouchArea(Shape pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Shape pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public List<Shape> getTouchAreas() {
		return mTouchAreas;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public ParallaxBackground getBackground() {
		return mBackground;
	}

	public void setBackground(ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mBackground != null) {
			mBackground.onUpdate(pSecondsElapsed);
		}
		super.onUpdate(pSecondsElapsed);
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		Shape bound = mBoundTouchArea;
		if (pSceneTouchEvent.isActionUp()) {
			mBoundTouchArea = null;
		}
		if (bound != null && !pSceneTouchEvent.isActionDown()) {
			return touchArea(bound, pSceneTouchEvent);
		}
		for (Shape area : new ArrayList<Shape>(mTouchAreas)) {
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && touchArea(area, pSceneTouchEvent)) {
				if (pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled) {
					mBoundTouchArea = area;
				}
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private boolean touchArea(Shape pArea, TouchEvent pSceneTouchEvent) {
		float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
