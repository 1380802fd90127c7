/*
 * Loads a translation table for any language other than Spanish from an asset file, reading one
 * key=value pair per line. The file path combines a package-derived folder, the language code and
 * the phase number. get then maps a Spanish key to its translation; for "es" no table is built and
 * keys come back unchanged.
 */
package com.alralio.english4spanishkids.util;

import android.util.Log;

import com.alralio.english4spanishkids.activities.ActivityGameBasic;
import com.alralio.english4spanishkids.constants.ConstantsGeneric;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class UtilLang {
	private Map<String, String> hashLang;
	private String lang;

	public UtilLang(ActivityGameBasic activity, String lang, int fase) {
		this.lang = lang;

		if (!lang.equals("es")) {
			hashLang = new HashMap<String, String>();

			try {
				InputStream fichero = activity
						.getAssets()
						.open("lang"
								+ ConstantsGeneric.getRuta(activity
										.getPaquete()) + "lang_" + lang + "_"
								+ fase);

				BufferedReader bufferedReader = new BufferedReader(
						new InputStreamReader(fichero));
				String readString = null;
				while ((readString = bufferedReader.readLine()) != null) {
					// The split is on every '=', so "a=b=c" stores a mapped to b.
					String[] tmp = readString.trim().split("=");

					// A line without '=' (a blank one, say) holds no pair.
					if (tmp.length > 1) {
						hashLang.put(tmp[0], tmp[1]);
					}
				}
				bufferedReader.close();
			} catch (Exception err) {
				Log.e("IDIOMA", "Error al cargar el idioma " + lang, err);
			}
		}
	}

	public String get(String tmp) {
		// For other languages, a key absent from the file yields null.
		return (!lang.equals("es")) ? hashLang.get(tmp) : tmp;
	}
}
