// Stand-in for the ad service's interstitial (the real service is not part of this project):
// loadAd makes it ready, show() closes it at once through the listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * The ad is ready at once, and only when an ad unit id is set; the real call loads over the
	 * network and reports later through the listener.
	 */
	public void loadAd(AdRequest request) {
		loaded = adUnitId != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * This calls onAdClosed straight away; the real ad shows full screen and closes only when the
	 * user dismisses it.
	 */
	public void show() {
		if (!loaded)
			return;
		loaded = false;
		if (listener != null)
			listener.onAdClosed();
	}
}
