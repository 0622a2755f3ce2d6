/*
 * Shows a short toast through the shared static context, only while S.TRIGGER is true.
 */
package com.ixderex;

import android.content.Context;
import android.widget.Toast;

public class DsToast {
    public static Context context;

    public static void showToast(String str) {
        if (!S.TRIGGER)
            return;
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
