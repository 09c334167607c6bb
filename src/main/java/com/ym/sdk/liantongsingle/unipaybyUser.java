/*
 * Passes YMSDK's exit call straight to the UniPayByMonthly singleton.
 */
package com.ym.sdk.liantongsingle;

import com.ym.sdk.base.IUser;

public class unipaybyUser implements IUser {
    @Override
    public void exit() {
        UniPayByMonthly.getInstance().exit();
    }
}
