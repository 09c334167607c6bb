/*
 * Stand-in for the maker's UMSDK analytics module: its IUser plug-in.
 */
package com.ym.sdk.umsdk;

import com.ym.sdk.base.IUser;

public class UMSDKUser implements IUser {
    @Override
    public void exit() {
        UMSDK.getInstance().onExit();
    }
}
