/*
 * Signature drawing screen: onCreate puts a fresh SignatureView into the frame, and separate
 * listener classes handle Clear and Done. Done crops the drawing to its painted bounds, stores it
 * in the static signatureBitmap, raises Select_Sign.signReturned and finishes, so Select_Sign's
 * onResume can show it. A native ad is loaded when online, collapsed otherwise, and paused,
 * resumed and destroyed with the activity.
 */
package com.bramerel.collage.maker.text.Paint.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alrolix.funnyjoke.R;
import com.alrolix.funnyjoke.CardInfo;
import com.bramerel.collage.maker.text.Paint.SignatureView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class DrawAct extends Activity {
    /**
     * Static fields so Select_Sign can read the finished bitmap after this activity finishes. The
     * view is replaced in every onCreate and released in onDestroy.
     */
    public static SignatureView signatureView;
    /**
     * Null until Done first produces a bitmap; Select_Sign's clear control sets it back to null.
     */
    public static Bitmap signatureBitmap = null;
    private ImageView drawView;
    private Button doneButton;
    private Button clearButton;
    private NativeExpressAdView adView;
    private boolean signed = false;
    private FrameLayout frame;
    private Bitmap cachedBitmap = null;

    /**
     * Needs frame from initViews and a non-null signatureView, which is why onCreate calls it
     * last.
     */
    private void setupSignatureView() {

        signatureView.setStrokeWidth(7);
        signatureView.setPointSize(5);
        frame.addView(signatureView);

    }

    /**
     * Both branches set the flag and finish. If cropping throws, the bundled demo drawable is
     * decoded as the result instead.
     */
    final void saveSignature() {
        try {
            Select_Sign.signReturned = true;
            signatureBitmap = cropSignature();
            finish();
        } catch (Exception e) {
            Select_Sign.signReturned = true;
            signatureBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.signature_demo);
            finish();
        }
    }

    /**
     * Copies the frame's drawing cache, switches the cache off again, then scans every pixel with
     * getPixel to find the box around pixels whose ARGB value is not 0.
     */
    @SuppressLint({"NewApi"})
    private Bitmap cropSignature() {
        frame.setDrawingCacheEnabled(true);
        signatureBitmap = Bitmap.createBitmap(frame.getDrawingCache());


        // Bitmap.setConfig exists only from KITKAT on, hence the version check and the NewApi
        // suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            signatureBitmap.setConfig(Bitmap.Config.ARGB_8888);

        }

        frame.setDrawingCacheEnabled(false);

        Bitmap bitmap = signatureBitmap;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // left and top become the first non-transparent column and row, rightMargin and
        // bottomMargin the distances of the last ones from the right and bottom edges. Starting
        // at full size lets any hit shrink them.
        int left = width;
        int rightMargin = width;
        int top = height;
        int bottomMargin = height;

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int color = bitmap.getPixel(x, y);
                // Example: a hit at x=30 in a 100-wide bitmap makes left at most 30 and
                // rightMargin at most 70.
                if (color != 0) {
                    if (x < left)
                        left = x;

                    if ((width - x) < rightMargin)
                        rightMargin = width - x;

                    if (y < top)
                        top = y;

                    if ((height - y) < bottomMargin)
                        bottomMargin = height - y;

                }

            }
        }

        // The crop keeps what remains after both margins. With no painted pixel, left and
        // rightMargin both stay at width, the width comes out negative, and createBitmap throws,
        // which saveSignature catches.
        return Bitmap.createBitmap(bitmap, left, top, (width - left) - rightMargin, (height - top) - bottomMargin);
    }

    /**
     * Must run after setContentView, because every lookup here reads the draw_act layout.
     */
    protected void initViews() {
        this.frame = (FrameLayout) findViewById(R.id.frameViews);
        this.drawView = (ImageView) findViewById(R.id.imageDrawView);
        this.clearButton = (Button) findViewById(R.id.button1s);
        this.doneButton = (Button) findViewById(R.id.button2s);
        frame.setOnClickListener(new FrameClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Going back never calls saveSignature, so signReturned and signatureBitmap keep their
        // earlier values.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_act);

        try {
            // Offline, the ad view collapses to zero height. Any failure is ignored
            // so the screen still loads.
            if (CardInfo.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.native_medium);
                AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (NativeExpressAdView) findViewById(R.id.native_medium);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        // initViews runs first because setupSignatureView adds the new view to the frame that
        // initViews looks up.
        initViews();

        signatureView = new SignatureView(this);
        setupSignatureView();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
        // Only this screen's own view: a newer DrawAct may already have set its own.
        if (signatureView != null && signatureView.getContext() == this)
            signatureView = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
        }
    }
}
