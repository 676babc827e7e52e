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
     * The two valueOf calls have no effect. Saving happens only when the view reports a signature.
     */
    public void onClick(View v) {
        Boolean.valueOf(SignatureView.hasSignature);
        Boolean.valueOf(SignatureView.isDrawing);

        if(SignatureView.hasSignature==true)
        {
        	drawAct.saveSignature();
        }
       	else{
       		 Toast.makeText(drawAct, "Signature Required", Toast.LENGTH_SHORT).show();
       	}
    }
}
