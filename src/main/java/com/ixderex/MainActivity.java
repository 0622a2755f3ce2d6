package com.ixderex;

import android.os.Bundle;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayerActivity;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends UnityPlayerActivity {
    private AdManager adManager;
    /**
     * Runs on a worker thread. It waits 3 seconds before creating and showing ads, and relies on
     * adManager already being assigned.
     */
    Runnable runAd = new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(3 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            adManager.initSplashAd();
            adManager.showSplashAd();
            adManager.initInterstitialAd();
            adManager.initBannerAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("==================================");

        // Both static hooks are set before the ad thread starts, so Unity calls into DsToast and
        // StartShowAds find them populated.
        DsToast.context = this;

        adManager = new AdManager(this);

        StartShowAds.adManager = adManager;

        new Thread(runAd).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling in super.
        exitVivo();
    }


    private void exitVivo() {
        VivoUnionSDK.exit(this, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
               finish();
            }

            @Override
            public void onExitCancel() {

            }
        });
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down event of a back press asks, so one press opens one confirmation.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitVivo();
        }

        // The back key stops here; every other key is passed on to the game through super.
        return event.getKeyCode() != KeyEvent.KEYCODE_BACK && super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first. Any exception from it or from destroy is ignored.
        try {
            super.onDestroy();
            adManager.destroy();
        } catch (Exception e) {

        }
    }

}
