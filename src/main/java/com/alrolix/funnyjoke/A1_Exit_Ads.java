/*
 * Both buttons share one listener that always finishes this activity, and Back starts a new
 * MainAct first. The ad view is kept in a field because onDestroy must release it before the
 * activity goes.
 */
package com.alrolix.funnyjoke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Exit screen shown by back on MainAct when online: a native ad, "Exit" closes the app and
 * "Back" returns to MainAct.
 */
public class A1_Exit_Ads extends Activity implements View.OnClickListener {
	NativeExpressAdView nativeAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_ads);
		nativeAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
		// Every ad request from this screen is tagged for child-directed treatment.
		nativeAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		findViewById(R.id.exit_yes).setOnClickListener(this);
		findViewById(R.id.exit_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.exit_back)
			startActivity(new Intent(this, MainAct.class));
		finish();
	}

	@Override
	public void onDestroy() {
		nativeAdView.destroy();
		super.onDestroy();
	}
}
