/*
 * Robolectric tests that drive MainActivity through the static entry points the game calls
 * (StartShowAds.showAds, ExitGame.miExit, DsToast.showToast) and check the results. They look at
 * the dialogs and views made by the Ad and VivoUnionSDK classes under stubs. Splash, interstitial
 * and reward ads appear as AlertDialogs titled with their kind, and the banner appears as a
 * TextView in android.R.id.content, so an empty content frame means no banner. The start-up ads
 * come after a delay, so most tests first call startGame. It sleeps in real time between
 * main-looper idles instead of advancing the looper clock.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The activity's content frame; the banner is its only child unless a test adds a view of its
     * own.
     */
    private static ViewGroup content(MainActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Waits, idling the main looper, until the ads that MainActivity shows 3 s after start are up. */
    private static void awaitStartUpAds(MainActivity activity) {
        // The deadline is wall-clock: 15 s of 50 ms sleeps, about 300 polls, each followed by an
        // idle so work posted to the main looper can run.
        long deadline = System.currentTimeMillis() + 15000;
        while (content(activity).getChildCount() == 0) {
            assertTrue("no ads within 15 s", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts MainActivity as Android does and waits for its start-up ads. */
    static ActivityController<MainActivity> startGame(Intent intent) {
        // setup() drives create, start, resume and visible; intent may be null, as the
        // MainActivity tests pass it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        awaitStartUpAds(controller.get());
        return controller;
    }

    private static String latestDialogTitle() {
        // Idle first so that the onAdLoaded posted by Ad.load has run and shown its dialog before
        // the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getTitle().toString();
    }

    private static AlertDialog latestExitConfirmation() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // This text is what VivoUnionSDK.exit shows, so a match means the exit path reached that
        // SDK call.
        assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void startShowsSplashAndBannerAfterThreeSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, DsToast.context);
        // Before the start-up ads are up, even the StartGame key shows no ad, and the banner is
        // not there yet.
        StartShowAds.showAds("StartGame");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, content(activity).getChildCount());

        awaitStartUpAds(activity);
        // The splash is still the latest dialog, so start-up shows the splash and the banner and
        // nothing after them.
        assertEquals("Splash ad", latestDialogTitle());
        assertEquals("Banner ad", ((TextView) content(activity).getChildAt(0)).getText().toString());
    }

    @Test
    public void unityKeysShowInterstitialOrRewardVideo() {
        startGame(null);
        // Once started, StartGame maps to the interstitial and Buy to the reward video; each call
        // loads, and the shared listener shows the ad when the posted load runs.
        StartShowAds.showAds("StartGame");
        assertEquals("Interstitial ad", latestDialogTitle());
        StartShowAds.showAds("Buy");
        assertEquals("Reward video ad", latestDialogTitle());
        AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
        reward.dismiss();
        // Shop maps to no ad: after idling, the latest dialog is still the dismissed reward, so
        // nothing new was shown.
        StartShowAds.showAds("Shop");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(reward, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(reward.isShowing());
    }

    @Test
    public void debugToastFollowsTrigger() {
        startGame(null);
        // TRIGGER is static and shared across tests, so the finally block always sets it back to
        // false.
        try {
            S.TRIGGER = false;
            DsToast.showToast("hidden");
            assertNull(ShadowToast.getTextOfLatestToast());
            S.TRIGGER = true;
            DsToast.showToast("debug");
            assertEquals("debug", ShadowToast.getTextOfLatestToast());
        } finally {
            S.TRIGGER = false;
        }
    }

    @Test
    public void miExitAsksAndCancelKeepsPlaying() {
        MainActivity activity = startGame(null).get();
        // A tag other than mi_exit shows the splash ad again instead of the exit confirmation.
        ExitGame.miExit("quit");
        assertEquals("Splash ad", latestDialogTitle());

        ExitGame.miExit("mi_exit");
        AlertDialog dialog = latestExitConfirmation();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void backKeyAsksAndConfirmFinishes() {
        MainActivity activity = startGame(null).get();
        // A focused view plays the game's view, so that keys MainActivity does not handle can be
        // seen reaching it.
        View game = new View(activity);
        game.setFocusableInTouchMode(true);
        activity.addContentView(game, new ViewGroup.LayoutParams(1, 1));
        game.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        final int[] received = {0};
        game.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                received[0] = keyCode;
                return true;
            }
        });
        // Volume up is passed on to the focused view, which consumes it, so dispatchKeyEvent
        // returns true.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(KeyEvent.KEYCODE_VOLUME_UP, received[0]);

        // Back is handled by MainActivity itself and opens the exit confirmation; its positive
        // button finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        latestExitConfirmation().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyReleasesEveryAd() {
        ActivityController<MainActivity> controller = startGame(null);
        StartShowAds.showAds("EndGame");
        // Read before latestDialogTitle idles, so this is still the splash from start-up; the idle
        // then runs the EndGame load and shows the interstitial.
        AlertDialog splash = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Interstitial ad", latestDialogTitle());
        AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
        // Taking the activity down to destroy must release every ad; the idle lets any work posted
        // during destroy run before the checks.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isShowing());
        assertFalse(interstitial.isShowing());
        assertEquals(0, content(controller.get()).getChildCount());
    }
}
