// Stand-in for the Unity engine's player, which is not rebuilt here: only the member the game's
// Android code reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /** The running game's activity, set by UnityPlayerActivity when it is created. */
    public static Activity currentActivity;
}
