/*
 * Dialog button handler that finishes MainAct, closing the screen behind the dialog.
 */
package com.alrolix.funnyjoke;

import android.content.DialogInterface;

class ExitYesListener implements DialogInterface.OnClickListener {
	final MainAct mainAct;

	ExitYesListener(MainAct act) {
		mainAct = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		mainAct.finish();
	}
}
