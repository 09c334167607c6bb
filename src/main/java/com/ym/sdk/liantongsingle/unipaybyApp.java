/*
 * Passes YMSDK's app-start callback to the UniPayByMonthly singleton.
 */
package com.ym.sdk.liantongsingle;

import com.ym.sdk.base.IApp;

public class unipaybyApp implements IApp {
    @Override
    public void onProxyCreate() {
        UniPayByMonthly.getInstance().onProxyCreate();
    }
}
