/*
 * When an interstitial closes, asks Select_Sign to load a fresh one for the next show.
 */
package com.bramerel.collage.maker.text.Paint.Activity;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Select_Sign signAct;

    AdClosedListener(Select_Sign sign) {
        signAct = sign;
    }

    public void onAdClosed() {
        signAct.loadInterstitial();

    }
}
