/*
 * Checks admobhover against the SDK stubs under Robolectric by reading the hover layout and its ad
 * view out of the activity's content frame. Stub loads report only when idle() drains the main
 * looper. Assertions made before and after idle() therefore separate what a call does at once from
 * what it queues, and counts of the stubs' Ads log lines show which SDK calls were made.
 */
package com.fenrezo.admobhover;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobhoverTest {

	private Activity activity;

	@Before
	public void startGame(){
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each test replaces the shared static activity, so no views carry over from another test.
		UnityPlayer.currentActivity = activity;
	}

	// The hover layout
	private RelativeLayout layout(){
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Relies on the hover layout being the last view added to the content frame.
		return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
	}

	private View adView(){
		return layout().getChildAt(0);
	}

	private static void idle(){
		// Runs everything posted to the main looper so far, such as the stubs' load reports.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Ads SDK log lines that start so
	private static int logs(String start){
		int count = 0;
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")){
			if(item.msg.startsWith(start)) count++;
		}
		return count;
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-xhdpi")
	public void largeScreenGetsMediumRectangleInFirstBand(){
		admobhover ad = new admobhover("inter", "banner");
		assertFalse(ad.isAdMini());
		assertEquals(View.GONE, layout().getVisibility());
		LayoutParams params = (LayoutParams) adView().getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_VERTICAL]);
		assertEquals(100, params.leftMargin);
		ad.showAd();
		idle();
		// The 640x360 dp xhdpi screen has density 2, so the 300 dp medium rectangle measures 600
		// px.
		assertEquals(600, adView().getWidth());
	}

	@Test
	public void smallScreenGetsCentredBanner(){
		admobhover ad = new admobhover("inter", "banner");
		assertTrue(ad.isAdMini());
		LayoutParams params = (LayoutParams) adView().getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
		assertEquals(0, params.leftMargin);
		ad.showAd();
		idle();
		// The default qualifiers give density 1, so the 50 dp banner stays 50 px high.
		assertEquals(50, adView().getHeight());
	}

	@Test
	public void showAndHide(){
		admobhover ad = new admobhover("inter", "banner");
		ad.showAd();
		assertEquals(View.VISIBLE, layout().getVisibility());
		ad.hideAd();
		assertEquals(View.GONE, layout().getVisibility());
	}

	@Test
	public void reloadLoadsIntoSameView(){
		admobhover ad = new admobhover("inter", "banner");
		View view = adView();
		ad.reloadAd();
		idle();
		assertSame(view, adView());
		// One load comes from the constructor and one from reloadAd, and both report only after
		// idle().
		assertEquals(2, logs("AdView loaded banner"));
	}

	@Test
	public void pauseResumeAndKill(){
		admobhover ad = new admobhover("inter", "banner");
		ad.pauseAd();
		ad.resumeAd();
		ad.killAd();
		// No idle() is needed here, because on the main thread these calls reach the ad view at
		// once.
		assertEquals(1, logs("AdView paused"));
		assertEquals(1, logs("AdView resumed"));
		assertEquals(1, logs("AdView destroyed"));
	}

	@Test
	public void interstitialShowsOnceLoaded(){
		admobhover ad = new admobhover("inter", "banner");
		ad.initInterstitial();
		ad.loadInterstitial();
		ad.showInterstitial();
		// Not even "Interstitial shown nothing" is logged, so show is skipped while nothing is
		// loaded.
		assertEquals(0, logs("Interstitial shown"));
		idle();
		assertTrue(ad.isInterstitialLoaded());
		ad.showInterstitial();
		assertFalse(ad.isInterstitialLoaded());
		assertEquals(1, logs("Interstitial shown inter"));
		ad.loadInterstitial();
		idle();
		assertTrue(ad.isInterstitialLoaded());
		ad.loadInterstitial();
		// A second load clears the loaded flag at once and sets it again only when its report
		// runs.
		assertFalse(ad.isInterstitialLoaded());
	}

	@Test
	public void callsBeforeTheirObjectsDoNothing() throws Exception {
		// The game's script has its own thread: the ad view is built later, on the UI thread
		final admobhover[] made = new admobhover[1];
		Thread script = new Thread(() -> made[0] = new admobhover("inter", "banner"));
		script.start();
		script.join();
		assertTrue(made[0].isAdMini());
		// None of these logs anything, and the single loading line after idle() shows that this
		// early reloadAd was dropped rather than queued.
		made[0].reloadAd();
		made[0].pauseAd();
		made[0].resumeAd();
		made[0].killAd();
		made[0].loadInterstitial();
		made[0].showInterstitial();
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
		idle();
		assertEquals(1, logs("AdView loading"));
	}
}
