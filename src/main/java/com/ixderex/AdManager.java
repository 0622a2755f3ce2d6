/*
 * Keeps one Ad per slot (splash, interstitial, banner, reward video) and runs every creation,
 * load, show and release inside activity.runOnUiThread, so callers on any thread can use it. Every
 * slot uses the showWhenLoaded listener, so any ad whose load completes is shown at once. For each
 * slot, the init call must come before its show or load call. Runnables posted from one worker
 * thread run in the order they were posted. A call made on the UI thread runs at once, ahead of
 * anything still queued.
 */
package com.ixderex;

import android.app.Activity;
import android.util.Log;

import com.adnetwork.Ad;

/**
 * Makes, shows and releases the game's ads. It is called from worker threads and from the game's
 * own thread, so all ad work runs on the activity's UI thread. A request for an ad that is not
 * prepared yet does nothing.
 */
public class AdManager {
    private final Activity activity;
    /**
     * Each slot stays null until its init method (or, for the reward slot, showRewardAd) has run
     * on the UI thread; destroy skips slots that are still null.
     */
    private Ad splashAd;
    private Ad interstitialAd;
    private Ad bannerAd;
    private Ad rewardAd;

    /** Shows each ad once it has loaded. */
    private final Ad.Listener showWhenLoaded = new Ad.Listener() {
        @Override
        public void onAdLoaded(Ad ad) {
            // Runs for whichever ad finished loading, so load() on any slot ends in that ad being
            // shown.
            ad.show();
        }

        @Override
        public void onAdClosed(Ad ad) {
            // Closing only logs; the Ad object stays in its slot, so a later load of the same slot
            // reuses it.
            Log.i("AdManager", "ad closed");
        }
    };

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void initSplashAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only makes the splash; nothing here loads it, so showSplashAd shows it directly.
                splashAd = new Ad(activity, Ad.SPLASH, showWhenLoaded);
            }
        });
    }

    public void showSplashAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requires initSplashAd to have run first, because splashAd is read here without a
                // check.
                splashAd.show();
            }
        });
    }

    public void initInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAd = new Ad(activity, Ad.INTERSTITIAL, showWhenLoaded);
            }
        });
    }

    /** Loads the interstitial and shows it once loaded. */
    public void loadInterstitialAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when initInterstitialAd has not run yet; otherwise the ad appears
                // later, through showWhenLoaded.
                if (interstitialAd != null) {
                    interstitialAd.load();
                }
            }
        });
    }

    /** Makes the banner and shows it along the bottom of the game screen. */
    public void initBannerAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd = new Ad(activity, Ad.BANNER, showWhenLoaded);
                // The banner is shown as soon as it is made, without a load.
                bannerAd.show();
            }
        });
    }

    /** Loads a reward video and shows it once loaded. */
    public void showRewardAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Made on first use and kept, so repeated calls load the same object again.
                if (rewardAd == null) {
                    rewardAd = new Ad(activity, Ad.REWARD_VIDEO, showWhenLoaded);
                }
                rewardAd.load();
            }
        });
    }

    /** Releases every ad that was made. */
    public void destroy() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The slots are read when this runnable runs on the UI thread, so ads made by
                // runnables posted earlier are included.
                for (Ad ad : new Ad[]{splashAd, interstitialAd, bannerAd, rewardAd}) {
                    if (ad != null) {
                        ad.destroy();
                    }
                }
            }
        });
    }
}
