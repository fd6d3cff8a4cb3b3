// Stand-in for the ads library's ad request, not the real library.
package com.google.android.gms.ads;

/**
 * A request for an ad; it carries nothing.
 */
public class AdRequest {

	AdRequest() {
	}

	/**
	 * Builds an ad request.
	 */
	public static class Builder {
		/**
		 * Takes no settings, unlike the real builder.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
