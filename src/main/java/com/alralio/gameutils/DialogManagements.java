package com.alralio.gameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The message that comes with a new version: shown once, when the versionCode differs from the
 * one the app last ran as.
 */
public class DialogManagements {

	private Context context;
	private Activity activity;
	private SharedVariables shared;

	public DialogManagements(Context context, String app, Activity activity) {
		this.context = context;
		this.activity = activity;
		shared = new SharedVariables(context, app);
	}

	/**
	 * The first run only stores the versionCode. The dialog goes through the activity's UI thread.
	 */
	public void checkNuevaAppCreada() {
		int version;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return;
		}
		int anterior = shared.getVariableInt("versionCode");
		if (anterior != 0 && anterior != version) {
			final int mensaje = context.getResources().getIdentifier("new_version", "string", context.getPackageName());
			activity.runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(activity).setMessage(mensaje)
							.setPositiveButton(android.R.string.ok, null).show();
				}
			});
		}
		shared.setVariableInt("versionCode", version);
	}
}
