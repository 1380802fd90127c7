/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.audio.sound;

import android.util.Log;

/** Plays nothing: play() logs the asset under the tag "Sound", for a run to read. */
public class Sound {

	private final String mAssetPath;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Log.i("Sound", "play " + mAssetPath);
	}
}
