/*
 * Builds DialogManagements and exposes its new-version check as doChecks, so the message appears
 * once per versionCode change.
 */
package com.alralio.gameutilsanengine;

import android.app.Activity;
import android.content.Context;

import com.alralio.gameutils.DialogManagements;

public class GUtilsDialogManagements extends DialogManagements {

	public GUtilsDialogManagements(Context context, String appName, Activity activity) {
		super(context, appName, activity);
	}

	/** The new-version message; safe off the UI thread. */
	public void doChecks() {
		checkNuevaAppCreada();
	}
}
