/*
 * Adds string reading and writing to SharedVariables over the same named preferences, so int and
 * text values share one store. setVariable writes with commit before it returns.
 */
package com.alralio.gameutilsanengine;

import android.content.Context;

import com.alralio.gameutils.SharedVariables;

/**
 * SharedVariables with text values too.
 */
public class GUtilsSharedVariables extends SharedVariables {

	public GUtilsSharedVariables(Context context, String name) {
		super(context, name);
	}

	/** null when unset. */
	public String getVariable(String key) {
		return preferences.getString(key, null);
	}

	public void setVariable(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
