/*
 * Screen that creates an interstitial ad and starts loading it during onCreate. When a network is
 * available it loads a native express ad; otherwise it collapses that ad's view to zero height. It
 * then gives the start image its click listener. The pause, resume and destroy callbacks pass
 * through to the native ad view whenever that field was set.
 */
package com.alrolix.funnyjoke;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Start extends Activity {

	NativeExpressAdView nativeAdView;
	ImageView startImage;
	InterstitialAd interstitialAd;

	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			loadInterstitial();
	}

	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new StartAdListener(this));
		loadInterstitial();

		try {
			if (CardInfo.isNetworkAvailable(getApplicationContext())) {
				nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				nativeAdView.loadAd(adRequest);
			} else {
				nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
				// A height of zero removes the ad's space from the screen without removing the
				// view.
				nativeAdView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		startImage = (ImageView) findViewById(R.id.start_imageview);
		// This runs outside the try block, so the start image is wired even when the ad setup
		// threw.
		startImage.setOnClickListener(new StartImageClickListener(this));
	}

	@Override
	public void onDestroy() {
		// The field is still null if onCreate's ad block failed before assigning it.
		if (nativeAdView != null) {
			nativeAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (nativeAdView != null) {
			nativeAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (nativeAdView != null) {
			nativeAdView.resume();
		}
	}
}
