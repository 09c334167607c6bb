/*
 * Stand-in for the maker's UMSDK analytics module, which no registry serves. It records nothing:
 * it only logs what it would record.
 */
package com.ym.sdk.umsdk;

import android.content.Context;
import android.util.Log;

public class UMSDK {
    private static final String TAG = "UMSDKStub";
    private static UMSDK instance = null;

    public static UMSDK getInstance() {
        if (instance == null) {
            instance = new UMSDK();
        }
        return instance;
    }

    public void init(Context context) {
        Log.d(TAG, "would start statistics for " + context.getPackageName());
    }

    public void onExit() {
        Log.d(TAG, "would record the game's exit");
    }
}
