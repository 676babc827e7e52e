/*
 * Handles DrawAct's Done button: the static SignatureView.hasSignature flag decides between
 * handing off to saveSignature, which finishes the activity, and a toast that keeps the screen
 * open.
 */
package com.bramerel.collage.maker.text.Paint.Activity;

import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.text.Paint.SignatureView;

class DoneClickListener implements View.OnClickListener {
    final DrawAct drawAct;

    DoneClickListener(DrawAct act) {
        drawAct = act;
    }

    /**
     * Saving happens only when the view reports a signature.
     */
    public void onClick(View v) {
        if(SignatureView.hasSignature)
        {
        	drawAct.saveSignature();
        }
       	else{
       		 Toast.makeText(drawAct, "Signature Required", Toast.LENGTH_SHORT).show();
       	}
    }
}
