/*
 * Robolectric tests for OpenActivity, the launcher entry. It asks for any missing permissions with
 * request code 10000. Once all are granted, it shows a toast, starts MainActivity and finishes. A
 * refusal opens a dialog pointing to the app's settings page: its positive button opens that page
 * and its negative button only closes the dialog, and in neither case does the activity finish.
 * The tests call onRequestPermissionsResult themselves to play the user's answer.
 */
package com.ixderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
    /**
     * Which of these are granted before launch decides whether OpenActivity asks at all.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.GET_ACCOUNTS", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /** Starts the app from its launcher entry, as Android does. */
    private static OpenActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent checks that the manifest names OpenActivity as the launcher
        // activity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(OpenActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(OpenActivity.class, launcher).setup().get();
    }

    private static Intent assertEntersGame(OpenActivity activity) {
        assertEquals("正在进入游戏...", ShadowToast.getTextOfLatestToast());
        // The intent OpenActivity started; the first test passes it on to startGame, so whatever
        // it carries reaches MainActivity.
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return game;
    }

    @Test
    public void launchWithAllPermissionsEntersTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        OpenActivity activity = launch();
        // The settings intent checked in the other test is built from this package name.
        assertEquals("com.torvonex.zx.vivo", activity.getPackageName());
        MainActivityTest.startGame(assertEntersGame(activity));
    }

    @Test
    public void missingPermissionIsRequestedAndRefusalLeadsToSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0]);
        OpenActivity activity = launch();
        // Only the first permission was granted, so launching asks for permissions with code 10000
        // and waits without finishing.
        assertEquals(10000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());

        // One PERMISSION_DENIED among the results is enough to show the settings dialog, even with
        // fewer results than permissions.
        int[] refused = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(10000, PERMISSIONS, refused);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请到 “应用信息 -> 权限” 中授予！", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.torvonex.zx.vivo", settings.getDataString());
        assertFalse(activity.isFinishing());

        // A second refusal shows a new dialog; its negative button only closes it.
        activity.onRequestPermissionsResult(10000, PERMISSIONS, refused);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A result holding only grants counts as all granted, even with a single entry.
        activity.onRequestPermissionsResult(10000, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEntersGame(activity);
    }
}
