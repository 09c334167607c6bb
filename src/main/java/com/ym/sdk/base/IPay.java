/*
 * YMSDK.init calls init once, then each YMSDK.pay calls pay.
 */
package com.ym.sdk.base;

import android.app.Activity;

public interface IPay {
    void init(Activity act);

    void pay(String index);
}
