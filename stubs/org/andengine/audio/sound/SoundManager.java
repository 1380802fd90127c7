/* Stand-in for AndEngine (GLES2), written for this project's callers: it draws nothing. */
package org.andengine.audio.sound;

/** Holds nothing: the sounds play nowhere. */
public class SoundManager {
}
