package com.bramerel.collage.maker.text.Paint.Activity;

import android.view.View;

import com.bramerel.collage.maker.text.Paint.SignatureView;

class ClearClickListener implements View.OnClickListener {
    final DrawAct drawAct;

    ClearClickListener(DrawAct act) {
        drawAct = act;
    }

    public void onClick(View v) {
        DrawAct.signatureView.clear();
        // Clearing the flag makes Done refuse until something is drawn again.
        SignatureView.hasSignature = false;
    }
}
