/*
 * Saves off the UI thread: onPreExecute shows a "Saving..." dialog, doInBackground picks the first
 * free number and calls the activity's saveImage, and onPostExecute dismisses the dialog, picks
 * the toast text from saveImage's Boolean and shows the interstitial.
 */
package com.alrolix.funnyjoke;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bramerel.collage.maker.progress.LoadingDialog;

import java.io.File;

/**
 * Writes the captured card as a new PNG behind a loading dialog, then tells where it went and
 * shows the interstitial.
 */
class SaveCollageTask extends AsyncTask<Void, Void, Boolean> {
	final Context context;
	final StickerActivityPath1 stickerAct;
	final Bitmap bitmap;
	private LoadingDialog loadingDialog;

	SaveCollageTask(Context context, StickerActivityPath1 act, Bitmap bitmap) {
		this.context = context;
		stickerAct = act;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		loadingDialog = new LoadingDialog(context);
		loadingDialog.setMessage("Saving...");
		loadingDialog.show();
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// saveImage appends to an existing file, so skip every number a saved card already has.
		File folder = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + context.getString(R.string.app_name));
		// With 0.png and 1.png present and the counter at 0, this stops at 2; the static counter
		// stays there for the next save.
		while (new File(folder, CardInfo.fileCounter + ".png").exists())
			CardInfo.fileCounter++;
		return stickerAct.saveImage(AppInfo.appName, CardInfo.fileCounter, bitmap);
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		loadingDialog.dismiss();
		Toast.makeText(context, saved ? "Card saved in DCIM/" + AppInfo.appName
				: "Card not saved", Toast.LENGTH_LONG).show();
		stickerAct.showInterstitial();
	}
}
