/*
 * Lists the card image assets for a level folder, keeping both the full asset paths and the bare
 * file names, and builds a parallel array of display names. For Spanish the display name is the
 * file name itself. For other languages the name is stripped of "data_", ".jpg" and ".gif" and
 * then looked up in an INI section. loadDataCards must run before the getters, which return null
 * until then. getNumCards separately counts the entries under the categories folder.
 */
package com.alralio.english4spanishkids.util;

import android.util.Log;

import com.alralio.english4spanishkids.activities.ActivityGameBasic;
import com.alralio.gameutilsanengine.GUtilsIniFile;

import java.io.IOException;
import java.util.HashMap;

public class UtilsCards {

	private String[] rutasCards;
	private String[] nombreCards;
	private String[] nombreCardsEquivalentes;
	private HashMap m_equivalencias;

	public int getNumCards(ActivityGameBasic activity) {
		String[] rutas = null;

		try {
			String ruta = "grf/menu/categories";

			rutas = activity.getAssets().list(ruta);
		} catch (IOException ex) {
			Log.e("ERROR", "Hay erorr" + ex.getMessage());
		}

		Log.e("ERROR", "hay " + rutas.length);
		return rutas.length;
	}

	public void loadDataCards(ActivityGameBasic activity, int nivel, String lang) {

		String ruta = "";

		try {
			ruta = "grf/game/cards/data_" + nivel;
			rutasCards = activity.getAssets().list(ruta);

		} catch (IOException ex) {
			Log.e("ERROR", "Hay erorr" + ex.getMessage());
		}

		if (!lang.equals("es")) {
			GUtilsIniFile ini = new GUtilsIniFile("lang/equivalencias_" + lang
					+ ".ini", activity.getAssets());
			Object[] a_variables = ini.getVariables("equivalencias");
			Object[] a_valores = ini.getValores("equivalencias");
			m_equivalencias = new HashMap();
			for (int i = 0; i < a_variables.length; i++) {
				// The map is keyed by INI value and holds the variable name, the reverse of the
				// file's own variable-to-value order.
				m_equivalencias.put(a_valores[i], a_variables[i]);
			}
		}

		nombreCardsEquivalentes = new String[rutasCards.length];
		nombreCards = new String[rutasCards.length];

		for (int i = 0; i < rutasCards.length; i++) {
			// The bare name is saved before the path is prefixed in place, so index i in all three
			// arrays refers to the same card.
			nombreCards[i] = rutasCards[i];

			rutasCards[i] = ruta + "/" + rutasCards[i];
			// For example, "data_cat.jpg" becomes the lookup key "cat".
			String nombre = nombreCards[i].replace("data_", "").replace(".jpg",
					"").replace(".gif", "");

			if (lang.equals("es")) {
				// Spanish keeps the full file name, prefix and extension included, unlike the
				// stripped key used for other languages.
				nombreCardsEquivalentes[i] = nombreCards[i];
			} else {
				nombreCardsEquivalentes[i] = (String) m_equivalencias
						.get(nombre);
			}
		}

		Log.e("ERROR", "hay " + rutasCards.length);
	}

	public String[] getRutasCards() {
		return rutasCards;
	}

	public String[] getNombreCards() {
		return nombreCards;
	}

	public String[] getNombreCardsEquivalentes() {
		return nombreCardsEquivalentes;
	}

}
