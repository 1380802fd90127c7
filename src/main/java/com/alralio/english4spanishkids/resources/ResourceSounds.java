/*
 * Caches AndEngine sounds by name, loading them from assets on request and playing them later by
 * the same name. There are two loaders with different asset paths, and both share one map. A sound
 * is loaded only the first time its name is requested, and a failed load leaves no entry.
 */
package com.alralio.english4spanishkids.resources;

import android.util.Log;

import com.alralio.english4spanishkids.activities.ActivityGameBasic;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

public class ResourceSounds {

	private Map<String, Sound> hashSonidos;
	private final ActivityGameBasic activity;

	public ResourceSounds(ActivityGameBasic activity) {
		this.activity = activity;
		hashSonidos = new HashMap<String, Sound>();
	}

	/**
	 * Reads "sonidos/<nombre>.ogg". If an IOException occurs, it is logged and the name stays
	 * absent, so the next call tries again.
	 */
	public void load(String nombre) {
		if (!hashSonidos.containsKey(nombre)) {
			Sound sonido;
			try {
				sonido = SoundFactory.createSoundFromAsset(activity.getEngine()
						.getSoundManager(), activity, "sonidos/" + nombre
						+ ".ogg");
				hashSonidos.put(nombre, sonido);
				Log.e("SONIDO", "Cargo en " + nombre);
			} catch (IOException e) {
				Log.e("ERROR", "Cargo mal el sonido");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the path from both arguments: lang "en" and nombre "cat" give
	 * "sonidos/en/sounds_en_cat.mp3". The cache key is nombre alone, so asking for the same name
	 * under another lang returns the sound already cached.
	 */
	public void load(String lang, String nombre) {
		if (!hashSonidos.containsKey(nombre)) {
			String archivo = "sonidos/" + lang + "/sounds_" + lang + "_"
					+ nombre + ".mp3";
			Log.e("SONIDO", "Cargo sonido " + archivo);

			try {
				Sound sonido = SoundFactory.createSoundFromAsset(activity
						.getEngine().getSoundManager(), activity, archivo);
				hashSonidos.put(nombre, sonido);
			} catch (IOException e) {
				Log.e("SONIDO", "Error al cargar sonido " + archivo);
			}
		}
	}

	/**
	 * Catches and logs any exception, so a name never loaded (get returns null) just logs instead
	 * of crashing.
	 */
	public void play(String nombre) {
		try {
			hashSonidos.get(nombre).play();
		} catch (Exception e) {
			Log.e("ERROR", "No he podido hacer play en el sonido " + nombre);
		}
	}
}
