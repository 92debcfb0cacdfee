/*
 * Runs every admobhover call in the order a game might, on a 640x360 dp xhdpi screen. It prints
 * each call followed by the stubs' Ads log lines, so the sequence can be read from the console,
 * and it asserts nothing.
 */
package com.fenrezo.admobhover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part: the game's activity, then a game's calls
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class UnityHostExample {

	// Prints the call, makes it, then lets frames pass
	private static void call(String name, Runnable action){
		System.out.println("> "+name);
		action.run();
		// Draining the looper here lets each posted load report print before the next call.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playGame(){
		// Sends Robolectric's captured log lines to the console alongside the printed calls.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;

		System.out.println("> new admobhover");
		admobhover ad = new admobhover("inter-unit", "banner-unit");
		// Lets the load report from construction print before isAdMini.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("isAdMini: "+ad.isAdMini());
		ViewGroup content = activity.findViewById(android.R.id.content);
		View layout = content.getChildAt(content.getChildCount() - 1);

		call("showAd", ad::showAd);
		System.out.println("layout visible: "+layout.isShown());
		call("reloadAd", ad::reloadAd);
		call("pauseAd", ad::pauseAd);
		call("resumeAd", ad::resumeAd);
		call("hideAd", ad::hideAd);
		System.out.println("layout visible: "+layout.isShown());
		call("initInterstitial", ad::initInterstitial);
		System.out.println("isInterstitialLoaded: "+ad.isInterstitialLoaded());
		call("loadInterstitial", ad::loadInterstitial);
		System.out.println("isInterstitialLoaded: "+ad.isInterstitialLoaded());
		call("showInterstitial", ad::showInterstitial);
		// Showing consumes the loaded interstitial, so this prints false.
		System.out.println("isInterstitialLoaded: "+ad.isInterstitialLoaded());
		// This call comes last because, once destroyed, the stub ad view ignores any further load.
		call("killAd", ad::killAd);
	}
}
