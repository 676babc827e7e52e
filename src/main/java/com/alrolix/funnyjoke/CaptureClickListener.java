/*
 * Passes a tap on the sticker layer to the static refreshStickerViews, which acts on the shared
 * layer, not on an instance.
 */
package com.alrolix.funnyjoke;

import android.view.View;

/**
 * A tap on the empty sticker layer hides every sticker's selection frame.
 */
class CaptureClickListener implements View.OnClickListener {
	final StickerActivityPath1 stickerAct;

	CaptureClickListener(StickerActivityPath1 act) {
		stickerAct = act;
	}

	public void onClick(View v) {
		StickerActivityPath1.refreshStickerViews();
	}
}
