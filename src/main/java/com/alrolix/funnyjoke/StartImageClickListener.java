/*
 * Starts Select_Sign before asking Start to show its interstitial, with no permission check on
 * this path.
 */
package com.alrolix.funnyjoke;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.maker.text.Paint.Activity.Select_Sign;

class StartImageClickListener implements View.OnClickListener {
	final Start startAct;

	StartImageClickListener(Start act) {
		startAct = act;
	}

	public void onClick(View v) {
		startAct.startActivity(new Intent(startAct, Select_Sign.class));
		startAct.showInterstitial();
	}
}
