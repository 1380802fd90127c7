package com.alralio.gameutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across runs, in the SharedPreferences of the given name.
 */
public class SharedVariables {

	protected SharedPreferences preferences;

	public SharedVariables(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** 0 when unset. */
	public int getVariableInt(String key) {
		return preferences.getInt(key, 0);
	}

	public void setVariableInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}
}
