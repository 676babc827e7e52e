/*
 * Holds Start only so the ad SDK's onAdClosed can call its loadInterstitial.
 */
package com.alrolix.funnyjoke;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the interstitial after each close so the next show has one ready.
 */
class StartAdListener extends AdListener {
	final Start startAct;

	StartAdListener(Start act) {
		startAct = act;
	}

	public void onAdClosed() {
		startAct.loadInterstitial();
	}
}
