/*
 * Rebuilds the text field's background from the activity's textColor on each bar change, keeping
 * its RGB and scaling its alpha.
 */
package com.alrolix.funnyjoke;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The colour bar (0..255) sets the opacity of the text background colour.
 */
class TextOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final StickerActivityPath1 stickerAct;

	TextOpacityListener(StickerActivityPath1 act) {
		stickerAct = act;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int color = stickerAct.textColor;
		// Integer maths: an opaque colour at progress 51 gets alpha 255*51/255 = 51, and an alpha
		// of zero stays zero at any progress.
		stickerAct.textInput.setBackgroundColor(Color.argb(Color.alpha(color) * progress / 255,
				Color.red(color), Color.green(color), Color.blue(color)));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
