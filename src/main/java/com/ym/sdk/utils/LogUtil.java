/*
 * Debug logging that runs only when BuildConfig.LOG_DEBUG is set, plus a short toast.
 */
package com.ym.sdk.utils;

import android.util.Log;
import android.widget.Toast;

import com.ym.sdk.YMSDK;
import com.ym.singlegame.BuildConfig;

public class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }

    // 在YMSDK的activity上显示短提示
    public static void showToast(String msg) {
        // Uses the activity stored by YMSDK.init, so call this only after init.
        Toast.makeText(YMSDK.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
