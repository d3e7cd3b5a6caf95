// Stand-in for the Google Mobile Ads request; the ad service is not rebuilt here, so a request asks for nothing.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
