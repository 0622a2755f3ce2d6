// Stand-in for the Unity engine's activity, which is not rebuilt here: a plain Activity that makes
// itself UnityPlayer.currentActivity, as the engine does, so that calls from the game find it.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike Unity's activity, this adds no player view, so the content frame starts empty.
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
