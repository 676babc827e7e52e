/*
 * The link comes from CardInfo.baseUrl through UrlHelper.buildUrl, so it ends in one slash, and
 * any ACTION_VIEW handler may open it.
 */
package com.alrolix.funnyjoke;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page in a browser.
 */
class MoreAppsClickListener implements View.OnClickListener {
	final MainAct mainAct;

	MoreAppsClickListener(MainAct act) {
		mainAct = act;
	}

	public void onClick(View v) {
		mainAct.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(UrlHelper.buildUrl(CardInfo.baseUrl))));
	}
}
