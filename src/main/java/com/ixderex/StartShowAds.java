/*
 * Maps an ad key string from the game to an AdManager call. StartGame and EndGame load an
 * interstitial, while Buy, Continue and Bullets show a reward ad. The static adManager must be
 * assigned before any call, as MainActivity.onCreate does.
 */
package com.ixderex;

import android.util.Log;

public class StartShowAds {
    private static final int AD_STARTGAME = 0;
    private static final int AD_ENDGAME = 1;
    private static final int AD_BUY = 2;
    private static final int AD_CONTINUE = 3;
    private static final int AD_BULLETS = 4;

    public static AdManager adManager;

    public static void showAds(String key) {

        Log.i("ShowAd", "startShowAd:::" + key);
        // -1 matches none of the ad constants, so an unknown or misspelled key falls through to
        // the default branch and does nothing.
        int nType = -1;
        // Matching is exact and case-sensitive ("buy" is ignored), and a null key throws
        // NullPointerException here.
        switch (key) {
            case "EndGame":
                nType = AD_ENDGAME;
                break;
            case "Buy":
                nType = AD_BUY;
                break;
            case "Continue":
                nType = AD_CONTINUE;
                break;
            case "StartGame":
                nType = AD_STARTGAME;
                break;
            case "Bullets":
                nType = AD_BULLETS;
                break;
        }


        switch (nType) {
            case AD_STARTGAME:
                // Start and end of a game both lead to the same interstitial load.
                adManager.loadInterstitialAd();
                break;
            case AD_ENDGAME:
                adManager.loadInterstitialAd();
                break;
            case AD_BUY:
                adManager.showRewardAd();
                break;
            case AD_CONTINUE:
                adManager.showRewardAd();
                break;
            case AD_BULLETS:
                adManager.showRewardAd();
                break;
            default:
                break;
        }

    }
}
