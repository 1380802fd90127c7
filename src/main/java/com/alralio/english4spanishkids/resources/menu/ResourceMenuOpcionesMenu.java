/*
 * Creates one GraphicMenuOpcionesMenu for each entry in a localized label array, which holds only
 * the start label here, and passes the doAttachs and startAnimation calls on to every option. The
 * constructor fills the array that both of those methods loop over.
 */
package com.alralio.english4spanishkids.resources.menu;

import com.alralio.english4spanishkids.R;
import com.alralio.english4spanishkids.activities.ActivityGameMenuMain;

public class ResourceMenuOpcionesMenu {

	private ActivityGameMenuMain activity;
	private GraphicMenuOpcionesMenu opciones[];
	private String textos[];

	public ResourceMenuOpcionesMenu(ActivityGameMenuMain activity) {

		this.activity = activity;
		// The option array is sized from this label list, so each label added here gets a matching
		// option with the next index.
		textos = new String[] { activity.getString(R.string.start) };
		opciones = new GraphicMenuOpcionesMenu[textos.length];

		for (int i = 0; i < textos.length; i++) {
			opciones[i] = new GraphicMenuOpcionesMenu(activity, i, textos[i]);
		}

	}

	public void doAttachs() {
		for (int i = 0; i < opciones.length; i++) {
			opciones[i].doAttachs();
		}
	}

	public void startAnimations() {
		for (int i = 0; i < opciones.length; i++) {
			opciones[i].startAnimation();
		}
	}
}
