/*
 * Loads the word lists for one language from two INI assets. The configuration file gives the
 * category names, each category's comma-separated image words and the lite limits, and the
 * equivalence file maps each word to another name. The constructor fills data and data_base with
 * one row per category, and setCategory then picks the row that the index-based getters read.
 */
package com.alralio.english4spanishkids;

import android.content.res.AssetManager;

import com.alralio.gameutils.IniFile;

import java.util.HashMap;

public class LanguageArraySprites {
	private String[] categories;
	private String[][] data;
	private String[][] data_base;
	private int i_max_images_lite;
	private int i_max_categories_lite;
	private IniFile ini;

	private String s_version;
	private int categoria = 0;

	private HashMap<Object, Object> m_equivalencias;

	public LanguageArraySprites(AssetManager assetM, String version, String language) {

		this.s_version = version;

		ini = new IniFile("conf" + "/" + "configuration_"+language+".ini", assetM);
		// Both limits must be integer text, because parseInt throws NumberFormatException
		// otherwise.
		i_max_images_lite = Integer.parseInt(ini.getVariable("configuration", "max_images_lite"));
		i_max_categories_lite = Integer.parseInt(ini.getVariable("configuration", "max_categories_lite"));

		categories = ini.getVariable("data", "categories").split(",");
		data   = new String[categories.length][];
		data_base= new String[categories.length][];
		
		final IniFile ini2 = new  IniFile("conf" + "/" + "equivalencias_"+language+".ini",assetM);
		Object [] a_variables = ini2.getVariables("equivalencias");
		Object [] a_valores = ini2.getValores("equivalencias");
		
		// Keys and values are paired by position, so both arrays from the "equivalencias" section
		// must have the same order and length. A repeated key keeps its last value.
		m_equivalencias  = new HashMap<Object, Object>();
		
		for (int i = 0; i < a_variables.length; i++) {
			
			m_equivalencias.put(a_variables[i], a_valores[i]);
		}//fin for

		for (int i = 0; i < categories.length; i++) {
		
			String[] temp = ini.getVariable("data", categories[i]).split(",");
			loadCategories(i, temp);

		}//fin del for del cargar

	}

	private void loadCategories(int i, String[] temp) {
		//Informacion de la imagen
		if (!this.s_version.equals("lite")) {

			data[i] = temp;

		} else {
			

				// In lite mode each category is cut to its first i_max_images_lite words. With a
				// limit of 5, a row of 8 becomes its first 5, and a row of 3 stays as it is.
				String[] temp2 = new String[i_max_images_lite];

				if (temp.length > i_max_images_lite) {

					System.arraycopy(temp, 0, temp2, 0, i_max_images_lite);
					data[i] = temp2;

				} else {

					data[i] = temp;
				}

			
		}

		//Nombre equivalente de la imagen
				String [] temporal= new String[data[i].length];
		for (int j = 0; j < data[i].length; j++) {
        
		 String palabra_idioma = data[i][j];
		 // A word with no equivalence entry gives null at the same index of data_base.
		 temporal[j]=(String) m_equivalencias.get(palabra_idioma);
		}
		data_base[i] = temporal;
		
	}

	public String[][] getData() {

		return this.data;
	}

	public  void setCategory(String category) {

		// If no name matches, categoria keeps its previous value. With duplicate names, the last
		// match wins.
		for (int i = 0; i < categories.length; i++) {

			if (categories[i].equals(category)) {
				categoria = i;
			}
		}

	}

	/*
	 * Categories
	 * 
	 */
	public  String[] getCategories() {

		return categories;

	}

	public  int getMaxByCategory()  {

		return data[categoria].length;

	}

	public  String getNameForImage(int actual)  {

		return data_base[categoria][actual];

	}
	
	/**
	 * Obtener la imagen
	 * @param actual
	 * @return
	 */
	public  String getImage(int actual)  {

		return data[categoria][actual];

	}
	/**
	 * Obtener la descripcion de la imagen
	 * @param actual
	 * @return
	 */
	public  String getImageDescription(int actual)  {

		return data[categoria][actual];

	}
	
	public  String getVersion()  {

		return s_version;
	}
	
	public  int getMaxCategoriesLite()  {
		
		return i_max_categories_lite;
	}

}
