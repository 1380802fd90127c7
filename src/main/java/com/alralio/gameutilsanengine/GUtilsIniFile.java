/*
 * IniFile under this package; the constructor only hands its arguments on.
 */
package com.alralio.gameutilsanengine;

import android.content.res.AssetManager;

import com.alralio.gameutils.IniFile;

public class GUtilsIniFile extends IniFile {

	public GUtilsIniFile(String path, AssetManager assetManager) {
		super(path, assetManager);
	}
}
