// Stand-in for the ad network's SDK that AdManager calls; no ad service runs here. Its ads are
// placeholders that really show: splash, interstitial and reward video each a dialog naming its
// kind, closed by a labelled button; the banner a solid strip along the bottom of the screen.
package com.adnetwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Ad {
    public static final String SPLASH = "Splash ad";
    public static final String INTERSTITIAL = "Interstitial ad";
    public static final String REWARD_VIDEO = "Reward video ad";
    public static final String BANNER = "Banner ad";

    /** Told on the main thread when the ad has loaded and when it is closed. */
    public interface Listener {
        void onAdLoaded(Ad ad);

        void onAdClosed(Ad ad);
    }

    private final Activity activity;
    private final String kind;
    private final Listener listener;
    private AlertDialog dialog;
    private TextView banner;

    public Ad(Activity activity, String kind, Listener listener) {
        this.activity = activity;
        this.kind = kind;
        this.listener = listener;
    }

    /** Loads the ad and tells the listener once it has loaded. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(Ad.this);
            }
        });
    }

    public void show() {
        if (BANNER.equals(kind)) {
            if (banner == null) {
                banner = new TextView(activity);
                banner.setText(kind);
                banner.setTextColor(Color.WHITE);
                banner.setBackgroundColor(Color.rgb(0, 90, 180));
                banner.setGravity(Gravity.CENTER);
                banner.setPadding(0, 24, 0, 24);
                activity.addContentView(banner, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            return;
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(activity)
                    .setTitle(kind)
                    .setPositiveButton("Close", null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            listener.onAdClosed(Ad.this);
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    /** Removes what the ad showed. */
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
