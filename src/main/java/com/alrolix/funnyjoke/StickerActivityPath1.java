/*
 * Card-style editing screen. onCreate fills the text fields from the static CardInfo fields and
 * DrawAct.signatureBitmap and builds a card number from four random groups. It also sets up a
 * native ad and an interstitial ad, wires the seek bars, and either shows CardInfo.photo or reads
 * intent extras and starts LoadTemplatesTask. The save button refreshes every StickerView, draws
 * captureView into a bitmap and hands it to SaveCollageTask. As a ColorSelectListener, the class
 * tints the main image or sets the text field's background colour. The static stickerRelative is
 * shared with refreshStickerViews, and onWindowFocusChanged sizes it to match the main image.
 */
package com.alrolix.funnyjoke;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.bramerel.collage.maker.text.Paint.Activity.DrawAct;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class StickerActivityPath1 extends Activity implements View.OnClickListener,
		ColorSelectListener {
	Double ratio;
	int currentIndex = 1;
	/**
	 * Set from the "type" extra and passed to ToolbarSetup. It stays 0 when no extras were read.
	 */
	private int selectedMode;
	private View framesView;
	/**
	 * Static so refreshStickerViews can reach it; valid from onCreate until onDestroy releases it.
	 */
	static RelativeLayout stickerRelative;
	private RelativeLayout captureView;
	/**
	 * onCreate makes colorOverlay point to the same view as mainImage, so applyColorFilter tints
	 * the main image.
	 */
	ImageView mainImage, colorOverlay;
	private Point displaySize;
	/**
	 * This class owns the bitmap. decodeSticker recycles the previous one before loading a
	 * replacement.
	 */
	Bitmap stickerBitmap;
	private TextView cardNumberText;
	private TextView cardNameText;
	private TextView birthDateText;
	private TextView genderText;
	private TextView expiryDateText;
	private TextView heightText;
	private TextView eyeColorText;

	private ImageView photoImage;
	private ImageView signatureImage;
	private SeekBar colorSeekBar;
	private SeekBar sizeSeekBar;
	/**
	 * 0 is the same value as Color.TRANSPARENT, so the text background starts out with no colour.
	 */
	int textColor = 0;
	ImageView dummyImage;
	private InterstitialAd interstitialAd;
	/**
	 * Set from the "path" extra. decodeSticker reads only its dimensions to choose a scale.
	 */
	String photoPath;
	/**
	 * Asset-relative paths of 38 fonts numbered 1 to 38, with mixed extensions and letter case
	 * that have to match the asset files exactly.
	 */
	private String[] fontFiles = { "fonts/typeface_font_1.ttf",
			"fonts/typeface_font_2.otf", "fonts/typeface_font_3.TTF",
			"fonts/typeface_font_4.otf", "fonts/typeface_font_5.ttf",
			"fonts/typeface_font_6.otf", "fonts/typeface_font_7.TTF",
			"fonts/typeface_font_8.ttf", "fonts/typeface_font_9.ttf",
			"fonts/typeface_font_10.ttf", "fonts/typeface_font_11.otf",
			"fonts/typeface_font_12.ttf", "fonts/typeface_font_13.ttf",
			"fonts/typeface_font_14.otf", "fonts/typeface_font_15.ttf",
			"fonts/typeface_font_16.ttf", "fonts/typeface_font_17.ttf",
			"fonts/typeface_font_18.otf", "fonts/typeface_font_19.ttf",
			"fonts/typeface_font_20.ttf", "fonts/typeface_font_21.ttf",
			"fonts/typeface_font_22.ttf", "fonts/typeface_font_23.ttf",
			"fonts/typeface_font_24.ttf", "fonts/typeface_font_25.otf",
			"fonts/typeface_font_26.ttf", "fonts/typeface_font_27.ttf",
			"fonts/typeface_font_28.ttf", "fonts/typeface_font_29.otf",
			"fonts/typeface_font_30.otf", "fonts/typeface_font_31.ttf",
			"fonts/typeface_font_32.ttf", "fonts/typeface_font_33.otf",
			"fonts/typeface_font_34.otf", "fonts/typeface_font_35.ttf",
			"fonts/typeface_font_36.ttf", "fonts/typeface_font_37.ttf",
			"fonts/typeface_font_38.ttf" };
	private NativeExpressAdView topAdView;
	private NativeExpressAdView bannerAdView;
	/**
	 * Both values are set in onWindowFocusChanged from the main image's measured size.
	 */
	private int stickerWidth;
	private int stickerHeight;
	MyEditText textInput;
	LinearLayout seekLayout;

	private void saveCollage(Bitmap bitmap) {
		// The task receives this activity twice, once for each of its first two constructor
		// parameters, and takes the bitmap to save.
		new SaveCollageTask(this, this, bitmap).execute();
	}

	/**
	 * Loads framePath into stickerBitmap at a size limited by the display. Both branches read only
	 * the header of photoPath to decide whether the target should shrink, then replace the old
	 * bitmap.
	 */
	final void decodeSticker(boolean isFrames, String framePath) {
		displaySize = getDisplaySize();

		if (isFrames) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(photoPath, options);
			// If either side is 1500 px or more, the target drops to a third. For example, a 1080
			// by 1920 display becomes 360 by 640.
			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				displaySize.x /= 3;
				displaySize.y /= 3;
			}
			if (stickerBitmap != null) {
				stickerBitmap.recycle();
				// Clearing the old bitmap first means stickerBitmap ends up null when the load
				// below throws.
				stickerBitmap = null;
			}
			try {
				stickerBitmap = BitmapLoader.load(framePath, displaySize);
			} catch (OutOfMemoryError e) {
				if (stickerBitmap != null) {
					stickerBitmap.recycle();
					stickerBitmap = null;
					System.gc();
				}
			} catch (Exception e) {
			}
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(photoPath, options);
			if (options.outHeight >= 1500 || options.outWidth >= 1500) {
				displaySize.x /= 3;
				displaySize.y /= 3;
			}
			if (stickerBitmap != null) {
				stickerBitmap.recycle();
				stickerBitmap = null;
			}
			try {
				stickerBitmap = BitmapLoader.load(framePath, displaySize);
			} catch (OutOfMemoryError e) {
				if (stickerBitmap != null) {
					stickerBitmap.recycle();
					stickerBitmap = null;
					System.gc();
				}
			} catch (Exception e) {
			}
		}
	}

	@SuppressLint("NewApi")
	private Point getDisplaySize() {
		WindowManager window = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = window.getDefaultDisplay();
		Point displaySize = new Point();

		try {
			// Display.getSize exists only from API 13; on older platforms NoSuchMethodError falls
			// back to the older getWidth and getHeight.
			display.getSize(displaySize);
		} catch (NoSuchMethodError err) {
			displaySize.x = display.getWidth();
			displaySize.y = display.getHeight();
		}
		return displaySize;
	}

	/**
	 * Calls refresh on every direct child of the shared layer that is a StickerView and skips all
	 * other children. It needs stickerRelative to be set, which is true from onCreate until this
	 * screen's onDestroy.
	 */
	public static void refreshStickerViews() {
		for (int i = 0; i < stickerRelative.getChildCount(); i++) {
			if (stickerRelative.getChildAt(i) instanceof StickerView) {
				((StickerView) stickerRelative.getChildAt(i)).refresh();
			}
		}
	}

	private Bitmap captureCollage() {
		// The bitmap matches the view's current size. Before layout that size is 0, and
		// createBitmap then throws IllegalArgumentException, which the save handler catches.
		Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(),
				captureView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Drawing the container draws all of its children, including the sticker layer, into the
		// bitmap.
		captureView.draw(canvas);
		return bitmap;
	}

	/**
	 * Shows the ad when it is ready; otherwise it only starts a load for a later call.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded())
			interstitialAd.show();
		else
			loadInterstitial();
	}

	final void loadInterstitial() {
		// Skips the request while an ad is already loaded, and each request is tagged as
		// child-directed.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	public void applyColorFilter(int color) {
		// The argument is a drawable resource id, not a colour. Each known id picks one ColorTable
		// entry, and the order is not sequential: image_10 maps to colors[17] and image_3 to
		// colors[10]. MULTIPLY darkens the image by that colour, and an unknown id leaves the
		// current filter as it is.
		switch (color) {
		case R.drawable.image_1:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[0]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_12:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[1]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_23:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[2]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_25:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[3]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_26:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[4]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_27:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[5]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_28:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[6]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_29:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[7]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_30:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[8]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_2:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[9]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_10:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[17]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_11:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[18]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_3:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[10]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_13:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[19]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_14:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[20]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_4:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[11]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_15:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[21]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_16:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[22]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_5:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[12]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_17:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[23]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_18:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[24]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_6:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[13]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_19:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[25]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_20:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[26]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_7:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[14]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_21:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[27]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_22:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[28]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_8:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[15]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_24:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[29]),
					PorterDuff.Mode.MULTIPLY);
			break;
		case R.drawable.image_9:
			colorOverlay.setColorFilter(
					Color.parseColor(ColorTable.colors[16]),
					PorterDuff.Mode.MULTIPLY);
			break;

		default:
			break;
		}
	}

	public boolean saveImage(String subFolderName, int fileName, Bitmap bitmap) {
		boolean save = true;
		// The folder is DCIM/<app name>/ under external storage, and it is created when missing.
		String path = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/";
		File file;
		try {
			File dirs = new File(path);
			if (!dirs.exists()) {

				dirs.mkdirs();
			}

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The file name comes from CardInfo.fileCounter; for example, a counter of 7 gives
            // 7.png.
            file = new File(path, CardInfo.fileCounter + ".png");
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file, true);
			// The image is compressed into memory first, and the bytes are then written in one
			// call. PNG is lossless, so the quality value 100 does not affect the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapData = bos.toByteArray();
			try {
				fo.write(bitmapData);
			} finally {
				// The stream is closed even if the write throws, and the IOException is still
				// caught below.
				fo.close();
			}
			// Scanned once written, so the gallery indexes the finished file.
			scanIntent.setData(Uri.fromFile(file));
			this.sendBroadcast(scanIntent);
			

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			save = false;
		} catch (IOException e) {
			e.printStackTrace();
			save = false;
		}

		// Returns false when the file can't be opened or written.
		return save;
	}

	@Override
	public void applyTextColor(int color) {
		// Two colours act as sentinels. #f2f1f0 opens a colour picker that starts at red, and its
		// result comes back through ColorPickListener.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,
					true, new ColorPickListener(this));
			dialog.show();

		} else if (Color.parseColor("#123123") == color) {
			// #123123 means no colour, so the text background becomes transparent.
			textColor = Color.TRANSPARENT;
			textInput.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textColor = color;
			textInput.setBackgroundColor(color);

		}
		// Resetting the opacity bar to 255 after every choice makes the next colour start fully
		// opaque. setProgress triggers the bar's listener only when the value actually changes.
		colorSeekBar.setProgress(255);
	}

	@Override
	public void onClick(final View view) {
		// Only the save button is handled here; any other id does nothing.
		switch (view.getId()) {
		case R.id.main_sticker_save:
			// Refreshing first makes every StickerView draw its current state into the capture.
			refreshStickerViews();
			try {
				if (captureCollage() != null) {
					saveCollage(captureCollage());
				} else {
					Toast.makeText(this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
			break;

		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fake_smart_card);

		// Offline, the ad view keeps its place in the layout but with zero height.
		if (CardInfo.isNetworkAvailable(getApplicationContext())) {
			topAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			AdRequest request = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			topAdView.loadAd(request);
		} else {
			topAdView = (NativeExpressAdView) findViewById(R.id.native_medium);
			topAdView.getLayoutParams().height = 0;
		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new StickerAdListener(
				this));
		loadInterstitial();

		displaySize = getDisplaySize();

		signatureImage = (ImageView) findViewById(R.id.imgSignature);
		photoImage = (ImageView) findViewById(R.id.imgMainImage);

		cardNumberText = (TextView) findViewById(R.id.txt_cardnumber);
		cardNameText = (TextView) findViewById(R.id.txt_cardname);
		birthDateText = (TextView) findViewById(R.id.txt_cardbirthdate);
		genderText = (TextView) findViewById(R.id.txt_cardGender);
		expiryDateText = (TextView) findViewById(R.id.txt_cardexpirydate);
		heightText = (TextView) findViewById(R.id.txt_cardheight);
		eyeColorText = (TextView) findViewById(R.id.txt_cardeyecolor);

		// The signature comes from the static bitmap on DrawAct.
		signatureImage.setBackground(new BitmapDrawable(DrawAct.signatureBitmap));
		
		photoImage.setImageBitmap(CardInfo.photo);

		// Each of the four groups is picked independently with CardInfo.randomInt(0, 8) from its
		// own array, so every visit shows a new combination.
		cardNumberText.setText(CardInfo.numberPart1[CardInfo.randomInt(0, 8)]
				+ " " + CardInfo.numberPart2[CardInfo.randomInt(0, 8)] + " "
				+ CardInfo.numberPart3[CardInfo.randomInt(0, 8)] + " "
				+ CardInfo.numberPart4[CardInfo.randomInt(0, 8)]);

		cardNameText.setText(CardInfo.name + " " + CardInfo.surname);
		birthDateText.setText(CardInfo.birthDate);

		genderText.setText(CardInfo.gender);
		expiryDateText.setText(CardInfo.expiryDate);
		// The height is stored as a bare number, and the unit is added here.
		heightText.setText(CardInfo.height + " cm");
		eyeColorText.setText(CardInfo.eyeColor);

		framesView = findViewById(R.id.main_sticker_frames);
		sizeSeekBar = (SeekBar) findViewById(R.id.main_sticker_seekbar);
		seekLayout = (LinearLayout) findViewById(R.id.main_sticker_linear_seek);
		dummyImage = (ImageView) findViewById(R.id.main_sticker_imageview_dummy);
		// The dummy image is half transparent.
		dummyImage.setAlpha(0.5f);
		// The size bar starts at its maximum.
		sizeSeekBar.setProgress(sizeSeekBar.getMax());
		captureView = (RelativeLayout) findViewById(R.id.main_sticker_view);
		stickerRelative = (RelativeLayout) findViewById(R.id.main_sticker_relative);
		mainImage = (ImageView) findViewById(R.id.main_sticker_imageview);
		// colorOverlay now points to mainImage, so tint calls act on the displayed image.
		colorOverlay = mainImage;
		textInput = (MyEditText) findViewById(R.id.main_sticker_text);
		colorSeekBar = (SeekBar) findViewById(R.id.main_sticker_colorseekbar);
		colorSeekBar.setOnSeekBarChangeListener(new TextOpacityListener(this));
		try {
			// A sourceType of 1 shows CardInfo.photo directly. Otherwise the "type" and "path"
			// extras are read only when the extras contain a "frame" key, and LoadTemplatesTask
			// starts for Constants.templatePath whether or not they do.
			if (CardInfo.sourceType == 1) {
				mainImage.setImageBitmap(CardInfo.photo);
			} else {
				Bundle bundle = getIntent().getExtras();

				if (bundle != null && bundle.containsKey("frame")) {
					selectedMode = bundle.getInt("type");
					photoPath = bundle.getString("path");
				}

				new LoadTemplatesTask(this).execute(Constants.templatePath);
			}
		} catch (Exception e) {
		}

		// This runs after the extras block, so ToolbarSetup sees the mode taken from "type" when
		// it was present.
		ToolbarSetup.setup(this, (LinearLayout) findViewById(R.id.linear_hsc),
				this, selectedMode);

		stickerRelative.setOnClickListener(new CaptureClickListener(this));

		sizeSeekBar
				.setOnSeekBarChangeListener(new SizeSeekBarListener(this));

	}

	@Override
	protected void onDestroy() {
		try {
			// Each ad view is destroyed only if it was set, and any failure is swallowed so
			// super.onDestroy still runs.
			if (topAdView != null) {
				topAdView.destroy();
			}
			if (bannerAdView != null) {
				bannerAdView.destroy();
			}
		} catch (Exception e) {
		}
		// Only this screen's own layer: a newer card screen may already have set its own.
		if (stickerRelative != null && stickerRelative.getContext() == this)
			stickerRelative = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			// The ads pause before the superclass pause and resume after the superclass resume,
			// matching the order used in onDestroy.
			if (topAdView != null) {
				topAdView.pause();
			}
			if (bannerAdView != null) {
				bannerAdView.pause();
			}
		} catch (Exception e) {
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			if (topAdView != null) {
				topAdView.resume();
			}
			if (bannerAdView != null) {
				bannerAdView.resume();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// This runs on every gain or loss of focus, by which time the image has been laid out.
		// Copying the image's size into the layer's layout params keeps stickers within the bounds
		// of the image.
		stickerWidth = mainImage.getWidth();
		stickerHeight = mainImage.getHeight();
		stickerRelative.getLayoutParams().width = stickerWidth;
		stickerRelative.getLayoutParams().height = stickerHeight;
	}
}
