/*
 * Holds MainAct only so the ad SDK's onAdClosed callback can call its loadInterstitial.
 */
package com.alrolix.funnyjoke;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the interstitial after each close so the next show has one ready.
 */
class MainAdListener extends AdListener {
	final MainAct mainAct;

	MainAdListener(MainAct act) {
		mainAct = act;
	}

	public void onAdClosed() {
		mainAct.loadInterstitial();
	}
}
