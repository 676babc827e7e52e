/*
 * Builds the toolbar in code: one ImageView per swatch, each calling applyColorFilter with its own
 * drawable id, then two TextViews calling applyTextColor with fixed colours. The swatches take
 * indexes 0 to 29 and the text items 30 and 31, and the card screen test relies on that order.
 */
package com.alrolix.funnyjoke;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fills the card editor's toolbar: the 30 tint swatches, then the two text background items.
 */
public class ToolbarSetup {
	static final int[] swatches = { R.drawable.image_1, R.drawable.image_2, R.drawable.image_3,
			R.drawable.image_4, R.drawable.image_5, R.drawable.image_6, R.drawable.image_7,
			R.drawable.image_8, R.drawable.image_9, R.drawable.image_10, R.drawable.image_11,
			R.drawable.image_12, R.drawable.image_13, R.drawable.image_14, R.drawable.image_15,
			R.drawable.image_16, R.drawable.image_17, R.drawable.image_18, R.drawable.image_19,
			R.drawable.image_20, R.drawable.image_21, R.drawable.image_22, R.drawable.image_23,
			R.drawable.image_24, R.drawable.image_25, R.drawable.image_26, R.drawable.image_27,
			R.drawable.image_28, R.drawable.image_29, R.drawable.image_30 };

	public static void setup(Activity activity, LinearLayout toolbar,
			final ColorSelectListener listener, int selectedMode) {
		for (final int swatch : swatches) {
			ImageView item = new ImageView(activity);
			item.setImageResource(swatch);
			// Each lambda captures its own swatch, so every item reports the id it was created
			// with.
			item.setOnClickListener(v -> listener.applyColorFilter(swatch));
			toolbar.addView(item);
		}
		// The listener reads these two colours as "open the picker" and "no background".
		addTextItem(activity, toolbar, "Text colour", listener, Color.parseColor("#f2f1f0"));
		addTextItem(activity, toolbar, "No text colour", listener, Color.parseColor("#123123"));
	}

	private static void addTextItem(Activity activity, LinearLayout toolbar, String label,
			final ColorSelectListener listener, final int color) {
		TextView item = new TextView(activity);
		item.setText(label);
		// Padding values are pixels, not dp.
		item.setPadding(16, 16, 16, 16);
		item.setOnClickListener(v -> listener.applyTextColor(color));
		toolbar.addView(item);
	}
}
