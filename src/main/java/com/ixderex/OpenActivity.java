/*
 * Launches ahead of the game as a permission gate. On API 23 and later it checks six runtime
 * permissions: if all are granted, it goes straight to MainActivity; otherwise it asks for them,
 * and the result callback either enters the game or, after any denial, shows a dialog that leads
 * to the app's settings page. Older versions grant permissions at install time, so it enters the
 * game right away. enterGame finishes this activity, so the gate does not stay on the back stack.
 */
package com.ixderex;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class OpenActivity extends Activity {
    /**
     * Marks this activity's own permission request so the result callback can tell it apart from
     * others.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            init();
        } else {
            enterGame();
        }

    }

    private void init() {
        // All six must be granted to skip the request; one missing permission is enough to ask for
        // the whole set again.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_ACCOUNTS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (checkPermissionAllGranted(permissions)) {
            enterGame();
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    MY_PERMISSION_REQUEST_CODE
            );
        }
    }


    /**
     * 检查是否已经给了权限
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        // Returns false at the first permission not granted; true only if every permission passes.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored, and the activity then stays open.
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            boolean hasPermissionDismiss = false;
            // A single denial is enough to send the user to settings. An empty results array, as
            // when the request is cancelled, leaves the flag false and enters the game.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            //如果有权限没有被允许
            if (hasPermissionDismiss) {
                // The game is not started on this path; the user stays on this activity until
                // permissions are granted some other way.
                openAppDetails();
            } else {
                //跳转到首页
                enterGame();
            }
        }
    }

    private void enterGame() {
        Toast.makeText(this, "正在进入游戏...", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes this gate, so pressing back from the game does not return here.
        finish();
    }

    /**
     * 提示并打开应用详情页面
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI points the settings screen at this app's own details page.
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);

            }
        });
        // A null listener just closes the dialog, leaving the user on this activity with no game
        // started.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

}
