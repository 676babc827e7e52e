/*
 * The market URI is built from the running package name, so it needs no change if the package is
 * renamed; the store app handles ACTION_VIEW.
 */
package com.alrolix.funnyjoke;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
class RateUsClickListener implements View.OnClickListener {
	final MainAct mainAct;

	RateUsClickListener(MainAct act) {
		mainAct = act;
	}

	public void onClick(View v) {
		mainAct.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + mainAct.getPackageName())));
	}
}
