/*
 * Hands YMSDK's init and pay calls, with the same arguments, to the UniPayByMonthly singleton, and
 * keeps no state of its own.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;

import com.ym.sdk.base.IPay;

public class unipaybyPay implements IPay {
    @Override
    public void init(Activity act) {
        UniPayByMonthly.getInstance().init(act);
    }

    @Override
    public void pay(String index) {
        UniPayByMonthly.getInstance().pay(index);
    }
}
