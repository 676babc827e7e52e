/*
 * Walks the sticker layer's children from the last added backwards and scales only the first
 * StickerView it meets, so earlier stickers keep their size.
 */
package com.alrolix.funnyjoke;

import android.view.View;
import android.widget.SeekBar;

/**
 * Scales the newest sticker: the bar's maximum is full size.
 */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final StickerActivityPath1 stickerAct;

	SizeSeekBarListener(StickerActivityPath1 act) {
		stickerAct = act;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		for (int i = StickerActivityPath1.stickerRelative.getChildCount() - 1; i >= 0; i--) {
			View child = StickerActivityPath1.stickerRelative.getChildAt(i);
			if (child instanceof StickerView) {
				// The +1s keep progress 0 from scaling to nothing: on a bar whose max is 99,
				// progress 49 gives 50/100 = 0.5.
				float scale = (progress + 1f) / (seekBar.getMax() + 1f);
				child.setScaleX(scale);
				child.setScaleY(scale);
				return;
			}
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
