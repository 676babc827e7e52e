package com.bramerel.collage.maker.text.Paint.Activity;

import android.view.View;

/**
 * Click handler for the drawing frame. It does nothing, so frame taps trigger no action.
 */
class FrameClickListener implements View.OnClickListener {
    final DrawAct drawAct;

    FrameClickListener(DrawAct act) {
        drawAct = act;
    }

    public void onClick(View v) {
    }
}
