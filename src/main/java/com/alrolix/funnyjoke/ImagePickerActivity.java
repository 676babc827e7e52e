/*
 * Has no layout of its own: onCreate launches an ACTION_GET_CONTENT chooser for images at once,
 * and onActivityResult decodes the returned content into CardInfo.photo, sets the Select_Sign flag
 * and always finishes.
 */
package com.alrolix.funnyjoke;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bramerel.collage.maker.text.Paint.Activity.Select_Sign;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the system image picker; the picked image becomes the card photo.
 */
public class ImagePickerActivity extends Activity {
	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or missing data skips the decode, but the screen still finishes.
		if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				// Decodes at full size with no sampling; try-with-resources closes the stream even
				// if decoding throws.
				CardInfo.photo = BitmapFactory.decodeStream(in);
				// Select_Sign's onResume shows the photo only while this is set.
				Select_Sign.signReturned = true;
			} catch (IOException e) {
			}
		}
		finish();
	}
}
