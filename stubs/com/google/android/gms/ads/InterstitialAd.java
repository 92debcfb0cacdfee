// Stand-in for the Mobile Ads SDK's interstitial, which the real SDK supplies in a game. It calls no ad
// server: each load is reported later, on the main thread, and show only says so in the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded = false;

	public InterstitialAd(Context context){
	}

	public void setAdUnitId(String adUnitId){
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener){
		this.adListener = adListener;
	}

	/**
	 * Nothing checks that the unit ID is set, unlike the SDK, which throws, and every load here
	 * succeeds.
	 */
	public void loadAd(AdRequest request){
		loaded = false;
		Log.i("Ads", "Interstitial loading "+adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				Log.i("Ads", "Interstitial loaded "+adUnitId);
				if(adListener != null) adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded(){
		return loaded;
	}

	public void show(){
		Log.i("Ads", loaded ? "Interstitial shown "+adUnitId : "Interstitial shown nothing");
		loaded = false;
	}
}
