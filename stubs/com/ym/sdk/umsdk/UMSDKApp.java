/*
 * Stand-in for the maker's UMSDK analytics module: its IApp plug-in.
 */
package com.ym.sdk.umsdk;

import com.ym.sdk.YMSDK;
import com.ym.sdk.base.IApp;

public class UMSDKApp implements IApp {
    @Override
    public void onProxyCreate() {
        UMSDK.getInstance().init(YMSDK.mainappref);
    }
}
