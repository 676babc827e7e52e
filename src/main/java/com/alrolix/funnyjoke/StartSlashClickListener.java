/*
 * A false result from checkStoragePermission means neither Start nor the ad opens on this tap; the
 * user must tap again.
 */
package com.alrolix.funnyjoke;

import android.content.Intent;
import android.view.View;

/**
 * Opens the Start screen once storage may be written, then shows the interstitial.
 */
class StartSlashClickListener implements View.OnClickListener {
	final MainAct mainAct;

	StartSlashClickListener(MainAct act) {
		mainAct = act;
	}

	public void onClick(View v) {
		if (mainAct.checkStoragePermission()) {
			mainAct.startActivity(new Intent(mainAct, Start.class));
			mainAct.showInterstitial();
		}
	}
}
