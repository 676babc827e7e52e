/*
 * Builds a new AlertDialog on each tap, returning early when checkStoragePermission reports false.
 * With no folder or no PNGs it shows a message, otherwise a scrollable column of thumbnails, each
 * bounded by half the screen width and a quarter of its height.
 */
package com.alrolix.funnyjoke;

import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.Arrays;

/**
 * Once storage may be read, lists the saved cards (DCIM/<app name>/*.png), newest first.
 */
class SavedItemsClickListener implements View.OnClickListener {
	final MainAct mainAct;

	SavedItemsClickListener(MainAct act) {
		mainAct = act;
	}

	public void onClick(View v) {
		if (!mainAct.checkStoragePermission())
			return;
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + AppInfo.appName);
		// listFiles returns null when the folder is missing or not a directory, which the next
		// check treats like an empty folder.
		File[] cards = folder.listFiles((dir, fileName) -> fileName.endsWith(".png"));
		AlertDialog.Builder builder = new AlertDialog.Builder(mainAct).setTitle("Saved items")
				.setNegativeButton("Close", null);
		if (cards == null || cards.length == 0) {
			builder.setMessage("No saved cards yet");
		} else {
			// b minus a puts the newer time first; signum turns the long difference into -1, 0 or
			// 1, so no cast to int can overflow.
			Arrays.sort(cards, (a, b) -> Long.signum(b.lastModified() - a.lastModified()));
			LinearLayout list = new LinearLayout(mainAct);
			list.setOrientation(LinearLayout.VERTICAL);
			Point thumbSize = new Point(CardInfo.screenWidth / 2, CardInfo.screenHeight / 4);
			for (File card : cards) {
				ImageView thumb = new ImageView(mainAct);
				thumb.setImageBitmap(BitmapLoader.load(card.getPath(), thumbSize));
				thumb.setContentDescription(card.getName());
				list.addView(thumb);
			}
			ScrollView scroll = new ScrollView(mainAct);
			scroll.addView(list);
			builder.setView(scroll);
		}
		builder.show();
	}
}
