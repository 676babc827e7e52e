/*
 * Records strokes as a list replayed in order by onDraw: a down starts one with a Dot of
 * pointSize, and each move chains a LinePoint to the previous entry with strokeWidth, always in
 * black. last links the stroke together, clear empties both, and the static hasSignature is reset
 * for each new view.
 */
package com.bramerel.collage.maker.text.Paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Finger drawing surface: a touch-down puts a Dot, each move a LinePoint back to the previous
 * point. Its background stays transparent so the signature can be cropped to its strokes.
 */
public class SignatureView extends View {
	/** True once something is drawn; DrawAct's Done refuses while it is false. */
	public static boolean hasSignature = false;
	private final List<Dot> dots = new ArrayList<Dot>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int strokeWidth;
	private int pointSize;
	private Dot last;

	public SignatureView(Context context) {
		super(context);
		// Each new view resets the shared flag, so a drawing from an earlier view does not count.
		hasSignature = false;
	}

	public void setStrokeWidth(int width) {
		strokeWidth = width;
	}

	public void setPointSize(int size) {
		pointSize = size;
	}

	public void clear() {
		dots.clear();
		last = null;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Dot dot : dots)
			dot.draw(canvas, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			last = new Dot(x, y, Color.BLACK, pointSize);
			break;
		case MotionEvent.ACTION_MOVE:
			// A move with no prior down, or after clear, records nothing.
			if (last == null)
				return true;
			last = new LinePoint(x, y, Color.BLACK, last, strokeWidth);
			break;
		// Up and all other actions record nothing but are still consumed.
		default:
			return true;
		}
		dots.add(last);
		hasSignature = true;
		invalidate();
		return true;
	}
}
