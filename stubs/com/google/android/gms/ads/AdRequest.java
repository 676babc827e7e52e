// Stand-in for the ad service's request (the real service is not part of this project).
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * The flag is ignored here; the real builder stores it in the request it builds.
		 */
		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
