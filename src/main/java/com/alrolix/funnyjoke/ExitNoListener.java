/*
 * Dialog button handler that only dismisses the dialog, leaving MainAct open.
 */
package com.alrolix.funnyjoke;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener {
	final MainAct mainAct;

	ExitNoListener(MainAct act) {
		mainAct = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
