/*
 * Handles the game's exit request by opening the vivo SDK exit confirmation, which ends the
 * process on confirm.
 */
package com.ixderex;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ExitGame {

    public static void miExit(String str) {
        // Only the exact string "mi_exit" triggers the exit flow; any other value does nothing,
        // and a null argument throws NullPointerException.
        if (str.equals("mi_exit")) {
            exitVivo();
        }
    }

    private static void exitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
        builder.setTitle("温馨提示");
        builder.setMessage("确定要退出游戏吗？");
        builder.setCancelable(false);

        // Here the negative button carries the confirm label and ends the whole process, while the
        // positive button carries the cancel label and only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    private static void exitVivo() {
        // Confirming calls System.exit(0), which kills the process. Cancelling does nothing, so
        // the game keeps running.
        VivoUnionSDK.exit(UnityPlayer.currentActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
              System.exit(0);
            }

            @Override
            public void onExitCancel() {

            }
        });
    }
}
