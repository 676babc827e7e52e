// Stand-in for the ad service's listener (the real service is not part of this project).
package com.google.android.gms.ads;

/**
 * Only onAdClosed is here; the real class also offers onAdLoaded and others.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
