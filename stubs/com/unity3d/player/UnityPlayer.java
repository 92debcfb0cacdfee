// Stand-in for Unity's player, which the engine supplies in a game: only the game's activity, set by the engine.
package com.unity3d.player;

import android.app.Activity;

/**
 * A plain class here, while Unity's player is a FrameLayout.
 */
public class UnityPlayer {

	// The game's activity
	public static Activity currentActivity;
}
