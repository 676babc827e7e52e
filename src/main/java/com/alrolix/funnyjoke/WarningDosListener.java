/*
 * Dismisses its own dialog first, then calls checkStoragePermission again; the result of that call
 * is ignored here.
 */
package com.alrolix.funnyjoke;

import android.app.Dialog;
import android.view.View;

/**
 * "Try again" on the permission dialog: closes it and asks for the permission again.
 */
class WarningDosListener implements View.OnClickListener {
	final MainAct mainAct;
	final Dialog dialog;

	WarningDosListener(MainAct act, Dialog dialog) {
		mainAct = act;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
		mainAct.checkStoragePermission();
	}
}
