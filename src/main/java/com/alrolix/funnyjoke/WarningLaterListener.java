/*
 * Each instance is tied to the one dialog passed to its constructor, the only one it can dismiss.
 */
package com.alrolix.funnyjoke;

import android.app.Dialog;
import android.view.View;

/**
 * "Later" on the permission dialog: only closes it.
 */
class WarningLaterListener implements View.OnClickListener {
	final MainAct mainAct;
	final Dialog dialog;

	WarningLaterListener(MainAct act, Dialog dialog) {
		mainAct = act;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
