/*
 * Stand-in for China Unicom's billing SDK, which no registry serves. It is no billing service: it
 * logs each call with its arguments and answers every order unpaid.
 */
package com.unicom.dcLoader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class Utils {
    private static final String TAG = "UnicomStub";
    // The answer to every order after initSDK: 3 (cancelled), unpaid. Only tests set another (paid is 1).
    public static int result = 3;
    private static Utils instance = null;
    private boolean initialized;

    public interface UnipayCommandResultListener {
        void CommandResult(String result);
    }

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int resultCode, int cmType, String resultContent);
    }

    public static Utils getInstances() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    public void initSDK(Context context, String appId, String appKey, String channel) {
        Log.d(TAG, "initSDK appId=" + appId + " appKey=" + appKey + " channel=" + channel);
        initialized = true;
    }

    // An order before initSDK fails (2).
    private int answer() {
        return initialized ? result : 2;
    }

    public void customCommand(Activity act, String commandJson, UnipayCommandResultListener listener) {
        Log.d(TAG, "customCommand " + commandJson);
        listener.CommandResult("{\"result\":\"" + answer() + "\"}");
    }

    public void payBaoYue(Activity act, String paycode, String levelName, String price, String cpparam,
                          UnipayPayResultListener listener) {
        Log.d(TAG, "payBaoYue paycode=" + paycode + " levelName=" + levelName + " price=" + price
                + " cpparam=" + cpparam);
        listener.PayResult(paycode, answer(), 0, "stand-in");
    }
}
