// Stand-in for the Mobile Ads SDK's ad request, which the real SDK supplies in a game.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		// Test devices matter only to the real SDK
		public Builder addTestDevice(String deviceId){
			return this;
		}

		public AdRequest build(){
			// Keeps none of the builder's settings, unlike the SDK's request.
			return new AdRequest();
		}
	}
}
