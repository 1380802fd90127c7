/*
 * Parses an INI asset once, in the constructor, into a map of section maps. Later lookups by
 * section and name only read those maps. Lines before the first header, and lines without '=', are
 * skipped. A read error is logged and keeps whatever was parsed before it.
 */
package com.alralio.gameutils;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An INI asset: [section] headers and name=value lines, kept in file order.
 */
public class IniFile {

	/**
	 * Keys are section names without brackets. A repeated header replaces the earlier section's
	 * map but keeps that section's first place in the order.
	 */
	private Map<String, Map<String, String>> secciones = new LinkedHashMap<String, Map<String, String>>();

	public IniFile(String path, AssetManager assetManager) {
		Map<String, String> seccion = null;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(path), "UTF-8"))) {
			String linea;
			while ((linea = reader.readLine()) != null) {
				linea = linea.trim();
				if (linea.startsWith("[") && linea.endsWith("]")) {
					seccion = new LinkedHashMap<String, String>();
					secciones.put(linea.substring(1, linea.length() - 1), seccion);
				} else if (seccion != null && linea.contains("=")) {
					// Splitting at the first '=' lets values contain '=': "k = a=b" gives name "k"
					// and value "a=b". A repeated name in a section keeps its last value.
					int igual = linea.indexOf('=');
					seccion.put(linea.substring(0, igual).trim(), linea.substring(igual + 1).trim());
				}
			}
		} catch (IOException e) {
			Log.e("IniFile", "No puedo leer " + path, e);
		}
	}

	private Map<String, String> getSeccion(String section) {
		Map<String, String> seccion = secciones.get(section);
		// An unknown section gives a new empty map, so getVariable returns null and the array
		// getters return empty arrays instead of throwing.
		return seccion != null ? seccion : new LinkedHashMap<String, String>();
	}

	public String getVariable(String section, String name) {
		return getSeccion(section).get(name);
	}

	/** Names of the section, in file order. */
	public Object[] getVariables(String section) {
		return getSeccion(section).keySet().toArray();
	}

	/** Values of the section, in the same order as getVariables. */
	public Object[] getValores(String section) {
		return getSeccion(section).values().toArray();
	}
}
