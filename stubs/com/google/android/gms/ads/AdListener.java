// Stand-in for the Mobile Ads SDK's ad listener, which the real SDK supplies in a game.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * The SDK's listener also has onAdFailedToLoad, onAdOpened and onAdClosed.
	 */
	public void onAdLoaded(){
	}
}
