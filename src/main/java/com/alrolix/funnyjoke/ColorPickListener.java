/*
 * Forwards the colour chosen in the AmbilWarna dialog to applyTextColor, the same entry point the
 * toolbar's text items call.
 */
package com.alrolix.funnyjoke;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker's OK sets the picked colour as the text background; cancel changes nothing.
 */
class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final StickerActivityPath1 stickerAct;

	ColorPickListener(StickerActivityPath1 act) {
		stickerAct = act;
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		stickerAct.applyTextColor(color);
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
