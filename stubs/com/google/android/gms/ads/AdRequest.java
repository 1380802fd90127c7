/* Stand-in for the Google Mobile Ads SDK, written for this project's callers: no network, no ads. */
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
