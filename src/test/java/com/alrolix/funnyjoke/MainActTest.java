/*
 * Drives the launcher MainAct, the Start screen and the exit screen A1_Exit_Ads through clicks,
 * back presses and permission results, then checks what Robolectric's shadows recorded: started
 * intents, dialogs and the banner's last URL. The network state and the storage permission are set
 * on the shadow application before an activity is built, since the launcher reacts to them as it
 * starts. Static fields such as CardInfo.baseUrl are shared with the app, so a test that changes
 * one puts it back.
 */
package com.alrolix.funnyjoke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bramerel.collage.maker.text.Paint.Activity.Select_Sign;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {
	/**
	 * With no active network the app counts as offline; both offline tests call this before
	 * setting up the activity.
	 */
	private static void goOffline() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	/**
	 * Granting storage ahead of launch lets Start and Saved Items go on without the permission
	 * request seen in the refused-start test.
	 */
	private static MainAct launchWithStorage() {
		shadowOf(RuntimeEnvironment.getApplication())
				.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return Robolectric.setupActivity(MainAct.class);
	}

	@Test
	public void launchOnlineLoadsBannerAndStoresDisplay() {
		MainAct act = Robolectric.setupActivity(MainAct.class);
		WebView banner = act.findViewById(R.id.adsWebView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals("http://localhost:8080/Start/com.alrolix.funnyjoke.html",
				shadowOf(banner).getLastLoadedUrl());
		// The launcher measures the display and copies the size into CardInfo.
		assertTrue(CardInfo.screenWidth > 0 && CardInfo.screenWidth == MainAct.screenWidth);
		assertEquals(MainAct.screenHeight, CardInfo.screenHeight);
		assertEquals("Funny Joke ID Card", AppInfo.appName);
	}

	@Test
	public void launchOfflineHidesBanner() {
		goOffline();
		MainAct act = Robolectric.setupActivity(MainAct.class);
		assertEquals(View.GONE, act.findViewById(R.id.adsWebView).getVisibility());
	}

	@Test
	public void startRefusedShowsDialogWhoseButtonsRetryOrClose() {
		MainAct act = Robolectric.setupActivity(MainAct.class);
		ShadowActivity shadow = shadowOf(act);
		act.findViewById(R.id.slash_start).performClick();
		ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
		assertEquals(1, first.requestCode);

		// The denial is fed back by hand with request code 1; the dialog's retry button must close
		// it and ask again, which gives a new request object.
		act.onRequestPermissionsResult(1, first.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.warning_dos).performClick();
		assertFalse(dialog.isShowing());
		assertNotSame(first, shadow.getLastRequestedPermission());

		act.onRequestPermissionsResult(1, first.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.warning_later).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void startGrantedOpensStartAndReloadsInterstitial() {
		MainAct act = launchWithStorage();
		act.findViewById(R.id.slash_start).performClick();
		assertEquals(Start.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		// The stand-in closes the ad at once; the listener must have loaded the next one.
		assertTrue(act.interstitialAd.isLoaded());
	}

	@Test
	public void rateUsAndMoreAppsOpenTheirPages() {
		MainAct act = Robolectric.setupActivity(MainAct.class);
		act.findViewById(R.id.slash_rateus).performClick();
		Intent store = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.alrolix.funnyjoke", store.getDataString());
		CardInfo.baseUrl = "http://localhost:8080//";
		act.findViewById(R.id.slash_moreapps).performClick();
		CardInfo.baseUrl = "http://localhost:8080/";
		assertEquals("http://localhost:8080/", shadowOf(act).getNextStartedActivity().getDataString());
	}

	@Test
	public void savedItemsListsCardsNewestFirst() throws Exception {
		MainAct act = launchWithStorage();
		act.findViewById(R.id.slash_saveditem).performClick();
		AlertDialog none = ShadowAlertDialog.getLatestAlertDialog();
		// With no saved cards the dialog shows a plain message instead of a list.
		assertEquals("No saved cards yet", shadowOf(none).getMessage().toString());

		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + AppInfo.appName);
		folder.mkdirs();
		for (int i = 0; i < 2; i++) {
			File card = new File(folder, i + ".png");
			try (FileOutputStream out = new FileOutputStream(card)) {
				Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// 0.png gets time 1,000,000 ms and 1.png gets 2,000,000 ms, so 1.png is the newest and
			// must be listed first.
			card.setLastModified(1000000L * (i + 1));
		}
		// A file that is not a PNG must be left out, which keeps the count at two.
		new File(folder, "notes.txt").createNewFile();
		act.findViewById(R.id.slash_saveditem).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog holds a ScrollView around one LinearLayout with one ImageView per card, and
		// each view carries its file name as its content description.
		LinearLayout list = (LinearLayout) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
		assertEquals(2, list.getChildCount());
		assertEquals("1.png", list.getChildAt(0).getContentDescription());
		assertNotNull(((ImageView) list.getChildAt(1)).getDrawable());
	}

	@Test
	public void backOnlineOpensExitScreen() {
		MainAct act = Robolectric.setupActivity(MainAct.class);
		act.onBackPressed();
		// Online, back finishes the launcher and moves to the exit screen instead of asking.
		assertTrue(act.isFinishing());
		Intent exit = shadowOf(act).getNextStartedActivity();
		assertEquals(A1_Exit_Ads.class.getName(), exit.getComponent().getClassName());

		A1_Exit_Ads exitAct = Robolectric.buildActivity(A1_Exit_Ads.class, exit).setup().get();
		exitAct.findViewById(R.id.exit_back).performClick();
		assertTrue(exitAct.isFinishing());
		assertEquals(MainAct.class.getName(),
				shadowOf(exitAct).getNextStartedActivity().getComponent().getClassName());
		// A new exit activity is built because the first one is already finishing.
		exitAct = Robolectric.buildActivity(A1_Exit_Ads.class, exit).setup().get();
		exitAct.findViewById(R.id.exit_yes).performClick();
		assertTrue(exitAct.isFinishing());
		assertNull(shadowOf(exitAct).getNextStartedActivity());
	}

	@Test
	public void backOfflineAsksBeforeExit() {
		goOffline();
		MainAct act = Robolectric.setupActivity(MainAct.class);
		act.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work the button click posted before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The negative button keeps the launcher open; a second back press and the positive button
		// finish it.
		assertFalse(act.isFinishing());
		act.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(act.isFinishing());
	}

	@Test
	public void startImageOpensFormAndReloadsInterstitial() {
		Start start = Robolectric.setupActivity(Start.class);
		start.findViewById(R.id.start_imageview).performClick();
		assertEquals(Select_Sign.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		// The click must show the interstitial and, through its listener, request the next one, as
		// on the launcher.
		assertTrue(start.interstitialAd.isLoaded());
	}
}
