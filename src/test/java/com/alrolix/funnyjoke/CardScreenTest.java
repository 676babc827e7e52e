/*
 * Robolectric tests for the card screen, StickerActivityPath1. Each test starts from the same
 * filled form, photo and signature, with AsyncTasks run inline and the main looper idled. They
 * drive views through clicks, touches and seek bars, then check text, drawables, toasts and the
 * PNGs written under DCIM/<app name>.
 */
package com.alrolix.funnyjoke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.collage.maker.text.Paint.Activity.DrawAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * NATIVE graphics mode makes Canvas and Bitmap draw real pixels; the getPixel checks and PNG
 * decoding below depend on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardScreenTest {
	private StickerActivityPath1 act;
	private File folder;

	/** The form filled as Select_Sign stores it, then the card screen opened. */
	@Before
	public void openCard() {
		// Runs every AsyncTask body on the calling thread, so the loading and save tasks finish
		// within idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// These statics are set before setupActivity, whose lifecycle fills the card from them.
		AppInfo.appName = "Funny Joke ID Card";
		CardInfo.fileCounter = 0;
		CardInfo.name = "Joe";
		CardInfo.surname = "Bloggs";
		CardInfo.birthDate = "1990-01-05";
		CardInfo.gender = "Male";
		CardInfo.expiryDate = "2031-12-31";
		CardInfo.height = "180";
		CardInfo.eyeColor = "Green";
		CardInfo.photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
		DrawAct.signatureBitmap = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
		act = Robolectric.setupActivity(StickerActivityPath1.class);
		// Lets posted work, such as the sticker task's onPostExecute filling the strip, run before
		// any test looks at the views.
		idle();
		folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + AppInfo.appName);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks Save, idles until the task completes, and returns the file for the counter value the
	 * task settled on.
	 */
	private File save() {
		act.findViewById(R.id.main_sticker_save).performClick();
		idle();
		return new File(folder, CardInfo.fileCounter + ".png");
	}

	private View toolbarItem(int index) {
		return ((LinearLayout) act.findViewById(R.id.linear_hsc)).getChildAt(index);
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * Renders the view into a fresh bitmap of its own size and reads one pixel.
	 */
	private static int pixel(View view, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void cardShowsTheFormValues() {
		// The card joins name and surname with a space and adds " cm" to the height.
		assertEquals("Joe Bloggs", text(R.id.txt_cardname));
		assertEquals("1990-01-05", text(R.id.txt_cardbirthdate));
		assertEquals("2031-12-31", text(R.id.txt_cardexpirydate));
		assertEquals("Male", text(R.id.txt_cardGender));
		assertEquals("180 cm", text(R.id.txt_cardheight));
		assertEquals("Green", text(R.id.txt_cardeyecolor));
		// The number is four space-separated groups; only the first and last are checked against
		// their tables.
		String[] groups = text(R.id.txt_cardnumber).split(" ");
		assertTrue(Arrays.asList(CardInfo.numberPart1).contains(groups[0]));
		assertTrue(Arrays.asList(CardInfo.numberPart4).contains(groups[3]));
		ImageView photo = act.findViewById(R.id.imgMainImage);
		// assertSame: the card shows the very Bitmap objects set above, and the signature is the
		// ImageView's background, not its image.
		assertSame(CardInfo.photo, ((BitmapDrawable) photo.getDrawable()).getBitmap());
		ImageView signature = act.findViewById(R.id.imgSignature);
		assertSame(DrawAct.signatureBitmap, ((BitmapDrawable) signature.getBackground()).getBitmap());
	}

	@Test
	public void eachSaveWritesANewPng() throws Exception {
		File first = save();
		assertEquals("Card saved in DCIM/Funny Joke ID Card", ShadowToast.getTextOfLatestToast());
		View card = act.findViewById(R.id.main_sticker_view);
		Bitmap saved = BitmapFactory.decodeFile(first.getPath());
		// The PNG has the card view's exact size, so the capture covers all of main_sticker_view.
		assertEquals(card.getWidth(), saved.getWidth());
		assertEquals(card.getHeight(), saved.getHeight());
		// Kept to show below that the second save neither appends to nor rewrites the first file.
		long length = first.length();
		// As after a restart: the counter starts again at 0.
		CardInfo.fileCounter = 0;
		// SaveCollageTask skips 0.png because it exists, so this save lands on 1.png.
		File second = save();
		assertNotEquals(first, second);
		assertTrue(second.exists());
		assertEquals(length, first.length());
	}

	@Test
	public void failedWritesReportNotSaved() throws Exception {
		// A directory named 0.png makes the write fail, so saveImage returns false without
		// throwing.
		new File(folder, "0.png").mkdirs();
		assertFalse(act.saveImage(AppInfo.appName, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		new File(folder, "0.png").delete();
		// With the folder replaced by a plain file, no card file can be made under it, so the task
		// reports failure in its toast.
		folder.delete();
		folder.createNewFile();
		save();
		assertEquals("Card not saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void swatchTintsTheCardBackground() {
		// 30 swatches plus the two text items.
		assertEquals(32, ((LinearLayout) act.findViewById(R.id.linear_hsc)).getChildCount());
		toolbarItem(1).performClick();
		ImageView background = act.findViewById(R.id.main_sticker_imageview);
		assertEquals(new PorterDuffColorFilter(Color.parseColor(ColorTable.colors[9]),
				PorterDuff.Mode.MULTIPLY), background.getColorFilter());
	}

	@Test
	public void textColourPickerOpacityAndNone() {
		View text = act.findViewById(R.id.main_sticker_text);
		// Index 30 opens the colour picker; since its OK gives Color.RED with nothing moved, red
		// is the colour the picker opens with.
		toolbarItem(30).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) act.findViewById(R.id.main_sticker_colorseekbar)).setProgress(51);
		// Progress 51 leaves red's RGB and scales its alpha to 0x33.
		assertEquals(0x33FF0000, ((ColorDrawable) text.getBackground()).getColor());
		// Index 31, the other text item, clears the background to transparent.
		toolbarItem(31).performClick();
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());
	}

	@Test
	public void stickersAreAddedDraggedScaledAndSaved() {
		LinearLayout frames = act.findViewById(R.id.main_sticker_frames);
		// One thumbnail per copied sticker asset.
		assertEquals(3, frames.getChildCount());
		frames.getChildAt(0).performClick();
		// Thumbnails 0 and 2 become the layer's children 0 and 1, in click order.
		frames.getChildAt(2).performClick();
		idle();
		StickerView first = (StickerView) StickerActivityPath1.stickerRelative.getChildAt(0);
		StickerView second = (StickerView) StickerActivityPath1.stickerRelative.getChildAt(1);
		// Checks that decoding the second sticker did not recycle the bitmap the first one shows.
		assertFalse(((BitmapDrawable) first.getDrawable()).getBitmap().isRecycled());

		touch(first, MotionEvent.ACTION_DOWN, 10, 10);
		touch(first, MotionEvent.ACTION_MOVE, 40, 30);
		// Move minus down: 40 - 10 = 30 across and 30 - 10 = 20 down.
		assertEquals(30f, first.getTranslationX(), 0.01f);
		assertEquals(20f, first.getTranslationY(), 0.01f);
		((SeekBar) act.findViewById(R.id.main_sticker_seekbar)).setProgress(49);
		// Only the newest sticker scales; the first stays at 1.
		assertEquals(0.5f, second.getScaleX(), 0.01f);
		assertEquals(1f, first.getScaleX(), 0.01f);

		// A new sticker draws its blue frame at its edge, and a click on the layer clears it
		// through refreshStickerViews.
		assertEquals(Color.BLUE, pixel(first, 1, 1));
		StickerActivityPath1.stickerRelative.performClick();
		assertEquals(Color.TRANSPARENT, pixel(first, 1, 1));
		// Touching again brings the frame back before saving, and the frame is hidden again once
		// the save is done.
		touch(first, MotionEvent.ACTION_DOWN, 10, 10);
		Bitmap saved = BitmapFactory.decodeFile(save().getPath());
		// The point is offset by the drag of 30,20, so it moves with the sticker, and the
		// sticker's colour shows instead of the background.
		assertEquals(Color.parseColor("#e53935"), saved.getPixel(30 + 48, 20 + 48));
		assertEquals(Color.TRANSPARENT, pixel(first, 1, 1));
	}

	@Test
	public void backInTheTextFieldHidesTheKeyboard() {
		// MyEditText's onKeyPreIme with Back must hide the soft keyboard, as the shadow input
		// method reports.
		MyEditText text = act.findViewById(R.id.main_sticker_text);
		InputMethodManager keyboard = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
		text.requestFocus();
		keyboard.showSoftInput(text, 0);
		text.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}
}
