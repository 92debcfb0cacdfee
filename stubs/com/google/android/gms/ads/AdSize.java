// Stand-in for the Mobile Ads SDK's ad size, which the real SDK supplies in a game.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	// Size in dp
	final int width;
	final int height;

	private AdSize(int width, int height){
		this.width = width;
		this.height = height;
	}

	public int getWidthInPixels(Context context){
		return toPixels(context, width);
	}

	/**
	 * Not in the SDK, whose AdSize offers getHeightInPixels for the height.
	 */
	static int toPixels(Context context, int dp){
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
