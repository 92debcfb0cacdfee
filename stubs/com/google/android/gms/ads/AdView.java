// Stand-in for the Mobile Ads SDK's ad view, which the real SDK supplies in a game. It calls no ad server:
// it shows a solid placeholder at its ad size and reports each load later, on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * A plain View here, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;
	private AdListener adListener;
	private boolean destroyed = false;

	public AdView(Context context){
		super(context);
		setBackgroundColor(Color.rgb(66, 133, 244));
	}

	public void setAdUnitId(String adUnitId){
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize){
		this.adSize = adSize;
		requestLayout();
	}

	public void setAdListener(AdListener adListener){
		this.adListener = adListener;
	}

	/**
	 * Nothing checks that the unit ID and size are set, unlike the SDK, which throws, and every
	 * load succeeds.
	 */
	public void loadAd(AdRequest request){
		if(destroyed){
			return;
		}
		Log.i("Ads", "AdView loading "+adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if(!destroyed){
					Log.i("Ads", "AdView loaded "+adUnitId);
					if(adListener != null) adListener.onAdLoaded();
				}
			}
		});
	}

	public void pause(){
		Log.i("Ads", "AdView paused");
	}

	public void resume(){
		Log.i("Ads", "AdView resumed");
	}

	public void destroy(){
		destroyed = true;
		Log.i("Ads", "AdView destroyed");
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec){
		Context context = getContext();
		setMeasuredDimension(adSize == null ? 0 : adSize.getWidthInPixels(context), adSize == null ? 0 : AdSize.toPixels(context, adSize.height));
	}
}
