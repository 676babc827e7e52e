/*
 * Tests the card form Select_Sign, the image picker and the signature pad DrawAct, which hand over
 * the photo, the signature and a returned flag through static fields. The form reads these fields
 * as it runs, so reset clears them before each test and tests set them before building the form.
 * Dates go through a real DatePickerDialog and strokes through dispatched touch events.
 */
package com.bramerel.collage.maker.text.Paint.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.alrolix.funnyjoke.CardInfo;
import com.alrolix.funnyjoke.ImagePickerActivity;
import com.alrolix.funnyjoke.R;
import com.alrolix.funnyjoke.StickerActivityPath1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardFormTest {
	/**
	 * The picture is 60 wide and 80 tall; the picker test checks the height of 80 to know that the
	 * decoded photo is this one.
	 */
	private static final Bitmap picture = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);

	@Before
	public void reset() {
		CardInfo.photo = null;
		DrawAct.signatureBitmap = null;
		Select_Sign.signReturned = false;
	}

	/**
	 * Months are zero-based in the picker, so month 0 comes out as January: 1990, 0, 5 gives
	 * 1990-01-05, and 2031, 11, 31 gives 2031-12-31. Idling lets the work the button posts finish
	 * before the next step.
	 */
	private static void pickDate(Select_Sign act, int fieldId, int year, int month, int day) {
		act.findViewById(fieldId).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Done checks the image, then the signature, then the name, toasting the first one that is
	 * missing and starting nothing.
	 */
	@Test
	public void doneToastsTheFirstMissingItem() {
		Select_Sign act = Robolectric.setupActivity(Select_Sign.class);
		act.findViewById(R.id.btnDone).performClick();
		assertEquals("Please Select Image First", ShadowToast.getTextOfLatestToast());
		CardInfo.photo = picture;
		act.findViewById(R.id.btnDone).performClick();
		assertEquals("Please do Signature First", ShadowToast.getTextOfLatestToast());
		DrawAct.signatureBitmap = picture;
		act.findViewById(R.id.btnDone).performClick();
		assertEquals("Please Enter Name First", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(act).getNextStartedActivity());
	}

	@Test
	public void fullFormOpensCardWithTheTypedValues() {
		CardInfo.photo = picture;
		DrawAct.signatureBitmap = picture;
		Select_Sign act = Robolectric.setupActivity(Select_Sign.class);
		((EditText) act.findViewById(R.id.editTextName)).setText("Joe");
		((EditText) act.findViewById(R.id.editTextSurName)).setText("Bloggs");
		((EditText) act.findViewById(R.id.editTextHeight)).setText("180");
		((EditText) act.findViewById(R.id.editTextEyeColor)).setText("Green");
		pickDate(act, R.id.editTextDateofBirth, 1990, 0, 5);
		act.findViewById(R.id.btnDone).performClick();
		// The gender message comes before any about the expiry date, which is still empty here.
		assertEquals("Please Select Gender First", ShadowToast.getTextOfLatestToast());
		((RadioGroup) act.findViewById(R.id.radioSex)).getChildAt(1).performClick();
		pickDate(act, R.id.editTextDateofExpiry, 2031, 11, 31);
		act.findViewById(R.id.btnDone).performClick();

		assertEquals(StickerActivityPath1.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Joe Bloggs 180 Green Female",
				CardInfo.name + " " + CardInfo.surname + " " + CardInfo.height + " "
						+ CardInfo.eyeColor + " " + CardInfo.gender);
		assertEquals("1990-01-05", CardInfo.birthDate);
		assertEquals("2031-12-31", CardInfo.expiryDate);
	}

	@Test
	public void clearingTheSignatureMakesDoneAskForIt() {
		CardInfo.photo = picture;
		DrawAct.signatureBitmap = picture;
		Select_Sign act = Robolectric.setupActivity(Select_Sign.class);
		// The close icon drops the signature, so Done asks for it although one was set before
		// launch.
		act.findViewById(R.id.imgclosesignature).performClick();
		act.findViewById(R.id.btnDone).performClick();
		assertEquals("Please do Signature First", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickedImageBecomesThePhotoAndCancelKeepsIt() {
		// A controller keeps the form so it can be paused and resumed later to refresh its
		// preview.
		ActivityController<Select_Sign> form = Robolectric.buildActivity(Select_Sign.class).setup();
		form.get().findViewById(R.id.imgchooseimage).performClick();
		Intent open = shadowOf(form.get()).getNextStartedActivity();
		ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, open).setup().get();
		// The picker asks the system for any image at once and waits for a result.
		Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
		assertEquals("image/*", request.getType());

		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// The PNG bytes are served for this content URI, so the picker can decode the picture from
		// it.
		shadowOf(picker.getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(png.toByteArray()));
		// A good result decodes the image into CardInfo.photo and finishes the picker.
		shadowOf(picker).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
		assertTrue(picker.isFinishing());
		Bitmap photo = CardInfo.photo;
		assertEquals(80, photo.getHeight());
		// On resume the form shows the very Bitmap held in CardInfo.photo, not a copy.
		form.pause().resume();
		ImageView preview = form.get().findViewById(R.id.imgchooseimage);
		assertSame(photo, ((BitmapDrawable) preview.getDrawable()).getBitmap());

		picker = Robolectric.buildActivity(ImagePickerActivity.class, open).setup().get();
		// Cancelling with no data still finishes the picker and leaves the earlier photo in place.
		shadowOf(picker).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertTrue(picker.isFinishing());
		assertSame(photo, CardInfo.photo);
	}

	private static void touch(DrawAct act, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The down time and the event time are the same and the meta state is 0; events go
		// straight to the static signature view.
		DrawAct.signatureView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void drawnStrokesBecomeTheCroppedSignature() {
		DrawAct act = Robolectric.setupActivity(DrawAct.class);
		act.findViewById(R.id.button2s).performClick();
		// Saving with nothing drawn keeps the pad open and shows a toast.
		assertEquals("Signature Required", ShadowToast.getTextOfLatestToast());
		assertFalse(act.isFinishing());

		touch(act, MotionEvent.ACTION_DOWN, 40, 50);
		touch(act, MotionEvent.ACTION_MOVE, 90, 70);
		touch(act, MotionEvent.ACTION_MOVE, 140, 60);
		touch(act, MotionEvent.ACTION_UP, 140, 60);
		// Clearing wipes the strokes, so the second save gives a second toast rather than closing.
		act.findViewById(R.id.button1s).performClick();
		act.findViewById(R.id.button2s).performClick();
		assertEquals(2, ShadowToast.shownToastCount());

		touch(act, MotionEvent.ACTION_DOWN, 40, 50);
		touch(act, MotionEvent.ACTION_MOVE, 90, 70);
		touch(act, MotionEvent.ACTION_MOVE, 140, 60);
		touch(act, MotionEvent.ACTION_UP, 140, 60);
		act.findViewById(R.id.button2s).performClick();
		assertTrue(act.isFinishing());
		// Saving with strokes closes the pad and tells the form that a signature came back.
		assertTrue(Select_Sign.signReturned);
		Bitmap signature = DrawAct.signatureBitmap;
		// Strokes run from x 40 to 140 and y 50 to 70, with a 7 px pen.
		assertTrue(signature.getWidth() >= 100 && signature.getWidth() <= 110);
		// The ranges allow the 100 by 20 bounding box up to 10 px of extra padding.
		assertTrue(signature.getHeight() >= 20 && signature.getHeight() <= 30);
		int[] pixels = new int[signature.getWidth() * signature.getHeight()];
		signature.getPixels(pixels, 0, signature.getWidth(), 0, 0, signature.getWidth(), signature.getHeight());
		// At least one pure black pixel shows that the strokes themselves were kept, not only
		// their size.
		assertTrue(java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel == Color.BLACK));
	}
}
