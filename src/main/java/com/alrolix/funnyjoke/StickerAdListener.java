/*
 * Holds the card activity only so the ad SDK's onAdClosed can call its loadInterstitial.
 */
package com.alrolix.funnyjoke;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads the interstitial after each close so the next show has one ready.
 */
class StickerAdListener extends AdListener {
	final StickerActivityPath1 stickerAct;

	StickerAdListener(StickerActivityPath1 act) {
		stickerAct = act;
	}

	public void onAdClosed() {
		stickerAct.loadInterstitial();
	}
}
