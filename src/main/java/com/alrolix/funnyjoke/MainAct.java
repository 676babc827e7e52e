/*
 * Main menu screen. onCreate records the display size in this class's static fields and in
 * CardInfo, then starts preloading an interstitial ad. It loads a remote HTML page into a WebView
 * only when a network is available and hides the view otherwise. Finally it gives each of the four
 * image buttons its own listener. Back press goes to A1_Exit_Ads when online and asks for
 * confirmation when offline. The storage-permission check and onRequestPermissionsResult work as a
 * pair: the first asks the system, and the second shows a full-screen dialog when the user
 * refuses.
 */
package com.alrolix.funnyjoke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainAct extends Activity {
	/**
	 * These static defaults of 480 by 800 apply until onCreate replaces them with the measured
	 * display size.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 800;
	ImageView startButton;
	ImageView rateUsButton;
	ImageView savedItemsButton;
	ImageView moreAppsButton;
	InterstitialAd interstitialAd;
	private WebView adWebView;

	/**
	 * Builds a full-screen dialog with no title from the permission_dialog layout. Touching
	 * outside does not close it, so the user has to press one of its two buttons, and both
	 * listeners are given this dialog instance.
	 */
	private void showPermissionDialog() {
		Dialog dialog = new Dialog(MainAct.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		// A transparent window background means only the layout's own drawing covers the
		// full-screen theme.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button tryLater = (Button) dialog.findViewById(R.id.warning_later);
		Button tryAgain = (Button) dialog.findViewById(R.id.warning_dos);
		tryLater.setOnClickListener(new WarningLaterListener(this, dialog));
		tryAgain.setOnClickListener(new WarningDosListener(this, dialog));
		dialog.show();
	}

	/**
	 * Shows the ad only when one is ready. Otherwise it asks for a load instead, so this call
	 * shows nothing and a later call may show the ad.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			loadInterstitial();
	}

	/**
	 * Skips the request while an ad is already loaded, and every request is tagged as
	 * child-directed.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		// Below API 23 the permission is granted at install, so the method reports true without
		// asking.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return true;
		else if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			// The request is asynchronous and uses request code 1. The method returns false at
			// once, and the user's answer arrives later in onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this,
					new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			return false;
		}
		return true;
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		// Any exception here is swallowed, which leaves this screen open.
		try {
			if (CardInfo.isNetworkAvailable(getApplicationContext())) {

				Intent intent = new Intent(MainAct.this, A1_Exit_Ads.class);
				// setFlags replaces any existing flags, so it has to come before addFlags, or the
				// first flag would be lost.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

				// Finishing means back from the exit screen cannot return to this menu.
				MainAct.this.finish();
			} else {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						MainAct.this);
				alertDialog.setMessage("Are you sure want to Exit ?");
				// When cancelable, the back key closes the dialog without either button being
				// chosen.
				alertDialog.setCancelable(true);
				alertDialog.setPositiveButton("Yes",
						new ExitYesListener(MainAct.this));
				alertDialog.setNegativeButton("No",
						new ExitNoListener(MainAct.this));
				AlertDialog alert = alertDialog.create();
				alert.show();
			}
		} catch (Exception e) {
		}
	}

	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main);

		// Copies the app name into the static AppInfo.appName field, which code outside this class
		// can read.
		AppInfo.appName= getResources().getString(R.string.app_name);
		
		// Store the screen size for layout calculations
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;
		// CardInfo gets the same measured size, so both static copies agree after onCreate.
		CardInfo.screenWidth = size.x;	
		CardInfo.screenHeight = size.y;
		CardInfo.density = getResources().getDisplayMetrics().density;		
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new MainAdListener(this));
		// Preloading at startup gives a later showInterstitial call a better chance of finding an
		// ad ready.
		loadInterstitial();		

		// The whole WebView setup is guarded, so a failure here leaves the view as the layout
		// declared it and the buttons are still wired below.
		try {
			adWebView = (WebView) findViewById(R.id.adsWebView);
			if (CardInfo.isNetworkAvailable(getApplicationContext())) {

				
				adWebView.getSettings().setJavaScriptEnabled(true);
				
				// Overview mode together with a wide viewport scales the page to fit the view's
				// width.
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				// The URL is whatever UrlHelper.buildUrl returns for CardInfo.baseUrl, followed by
				// "Start/", the package name and ".html".
				adWebView.loadUrl(UrlHelper.buildUrl(CardInfo.baseUrl)
						+ "Start/" + getPackageName() + ".html");

				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {

				// GONE also gives the view's space back to the rest of the layout.
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		startButton = (ImageView) findViewById(R.id.slash_start);
		rateUsButton = (ImageView) findViewById(R.id.slash_rateus);
		moreAppsButton = (ImageView) findViewById(R.id.slash_moreapps);
		savedItemsButton = (ImageView) findViewById(R.id.slash_saveditem);

		startButton.setOnClickListener(new StartSlashClickListener(this));
		rateUsButton.setOnClickListener(new RateUsClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
		savedItemsButton.setOnClickListener(new SavedItemsClickListener(this));
	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, which matches the single permission requested in
		// checkStoragePermission. An empty array, as when the request is cancelled, shows nothing.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}
}
