/*
 * Keeps two pieces of touch state: framed, set on each touch-down and cleared by refresh, and the
 * last raw pointer position, which each move subtracts to shift the view by the finger's travel.
 */
package com.alrolix.funnyjoke;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A sticker on the card: draws its bitmap with a selection frame and follows the finger.
 */
public class StickerView extends ImageView {
	private final Paint framePaint = new Paint();
	private boolean framed = true;
	private float lastX, lastY;

	public StickerView(Context context, Bitmap bitmap) {
		super(context);
		// A copy of its own: decodeSticker recycles the bitmap it was given on the next decode.
		setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(4);
		framePaint.setColor(Color.BLUE);
	}

	/** Hides the selection frame, as before the card is saved. */
	public void refresh() {
		framed = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (framed)
			canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			framed = true;
			invalidate();
		} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			// Raw screen coordinates are used because the view moves under the finger and
			// view-local ones would shift with it: a down at 10,10 and then a move to 40,30 add 30
			// and 20.
			setTranslationX(getTranslationX() + event.getRawX() - lastX);
			setTranslationY(getTranslationY() + event.getRawY() - lastY);
		}
		// Stored after every event, including the down, so the first move measures from the
		// touch-down point.
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}
}
