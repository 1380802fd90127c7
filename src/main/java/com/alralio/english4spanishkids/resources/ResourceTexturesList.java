/*
 * Keeps the activity's textures in insertion order and finds them by number, or by number and
 * type. Each add builds a ResourceTextures bound to the stored activity. Lookups are linear scans
 * that return the first match or null.
 */
package com.alralio.english4spanishkids.resources;

import com.alralio.english4spanishkids.activities.ActivityGameBasic;

import java.util.ArrayList;

public class ResourceTexturesList {

	private ArrayList<ResourceTextures> texturesList;
	private ActivityGameBasic activity;

	public ResourceTexturesList(ActivityGameBasic activity) {
		this.activity = activity;
		texturesList = new ArrayList<ResourceTextures>();
	}

	public void addTexture(int width, int height, int rows, int cols,
			String name, String type, int numTexture) {
		ResourceTextures texture = new ResourceTextures(activity, width,
				height, rows, cols, name, type, numTexture);
		texturesList.add(texture);
	}

	public void addTexture(int width, int height, String name,
			String type, int numTexture) {
		ResourceTextures texture = new ResourceTextures(activity, width,
				height, name, type, numTexture);
		texturesList.add(texture);
	}

	/**
	 * Returns the first entry whose number and type both match, or null. An entry with a null type
	 * would throw on equals.
	 */
	public ResourceTextures getTexture(int numTexture, String type) {
		for (int i = 0; i < texturesList.size(); i++) {
			if (texturesList.get(i).getNumTexture() == numTexture
					&& texturesList.get(i).getType().equals(type))
				return texturesList.get(i);
		}

		return null;
	}

	/**
	 * Ignores type completely. When several entries share a number, the earliest one added is
	 * returned.
	 */
	public ResourceTextures getTextureMap(int numTexture) {
		for (int i = 0; i < texturesList.size(); i++) {
			if (texturesList.get(i).getNumTexture() == numTexture)
				return texturesList.get(i);
		}

		return null;
	}

}
