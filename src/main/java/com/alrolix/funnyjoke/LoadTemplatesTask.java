/*
 * Runs in three steps: onPreExecute shows a loading dialog, doInBackground copies each file of the
 * named assets folder into a folder of the same name under getFilesDir and returns the copied
 * paths, and onPostExecute fills the strip. The same object is every thumbnail's click listener
 * and reads the path back from the view's tag.
 */
package com.alrolix.funnyjoke;

import android.graphics.Point;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bramerel.collage.maker.progress.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the sticker images from assets/<folder> to app storage in the background, then fills the
 * sticker strip with their thumbnails; a tap on one adds it to the card as a StickerView.
 */
class LoadTemplatesTask extends AsyncTask<String, Void, List<String>> implements View.OnClickListener {
	final StickerActivityPath1 stickerAct;
	private LoadingDialog loadingDialog;

	LoadTemplatesTask(StickerActivityPath1 act) {
		stickerAct = act;
	}

	@Override
	protected void onPreExecute() {
		loadingDialog = new LoadingDialog(stickerAct);
		loadingDialog.show();
	}

	@Override
	protected List<String> doInBackground(String... folders) {
		List<String> paths = new ArrayList<String>();
		// Only the first argument is used; mkdirs also creates any missing parent folders.
		File target = new File(stickerAct.getFilesDir(), folders[0]);
		target.mkdirs();
		try {
			// Any IOException ends the whole loop, so the list holds only the files copied before
			// it.
			for (String name : stickerAct.getAssets().list(folders[0])) {
				File file = new File(target, name);
				try (InputStream in = stickerAct.getAssets().open(folders[0] + "/" + name);
						OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					// Copies in 8 KB chunks until read returns -1 at the end of the asset.
					for (int n; (n = in.read(buffer)) > 0;)
						out.write(buffer, 0, n);
				}
				// Paths are added in the order assets.list gives the names, which sets the strip's
				// order.
				paths.add(file.getPath());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return paths;
	}

	@Override
	protected void onPostExecute(List<String> paths) {
		loadingDialog.dismiss();
		LinearLayout frames = (LinearLayout) stickerAct.findViewById(R.id.main_sticker_frames);
		// 64dp in pixels: at density 2.0 that is 128, used both as the decode bound and as the
		// thumbnail's width and height.
		int size = (int) (64 * stickerAct.getResources().getDisplayMetrics().density);
		for (String path : paths) {
			ImageView thumb = new ImageView(stickerAct);
			thumb.setImageBitmap(BitmapLoader.load(path, new Point(size, size)));
			thumb.setTag(path);
			thumb.setOnClickListener(this);
			frames.addView(thumb, size, size);
		}
	}

	public void onClick(View thumb) {
		// A sticker view is added only when stickerBitmap is non-null after decodeSticker.
		stickerAct.decodeSticker(false, (String) thumb.getTag());
		if (stickerAct.stickerBitmap != null)
			StickerActivityPath1.stickerRelative
					.addView(new StickerView(stickerAct, stickerAct.stickerBitmap));
	}
}
