/*
 * Decodes image files at a power-of-two sample size, in two passes over one options object.
 */
package com.alrolix.funnyjoke;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

public class BitmapLoader {
	/**
	 * Decodes the file, halving its size until it fits in size. Returns null when the file is not
	 * an image.
	 */
	public static Bitmap load(String path, Point size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// Doubles the sample size until both sides fit: for a 1000x600 image and a 256x256 bound,
		// 1000 goes to 500 and then to 250 at size 4, where 600/4 = 150 also fits.
		while (options.outWidth / options.inSampleSize > size.x
				|| options.outHeight / options.inSampleSize > size.y)
			options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
