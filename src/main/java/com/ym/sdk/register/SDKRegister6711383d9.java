/*
 * Supplies router data for the module named unipayby: the SDK class to load, a JSON map binding
 * each of the IPay, IUser and IApp interfaces to its implementing class, and level 50.
 */
package com.ym.sdk.register;

import com.ym.sdk.router.IRegisterRouter;

public final class SDKRegister6711383d9 implements IRegisterRouter {
    @Override
    public String getSdkClass() {
        return "com.ym.sdk.liantongsingle.UniPayByMonthly";
    }

    @Override
    public String getName() {
        return "unipayby";
    }

    @Override
    public String getPluginClass() {
        return "{\"com.ym.sdk.base.IPay\":\"com.ym.sdk.liantongsingle.unipaybyPay\",\"com.ym.sdk.base.IUser\":\"com.ym.sdk.liantongsingle.unipaybyUser\",\"com.ym.sdk.base.IApp\":\"com.ym.sdk.liantongsingle.unipaybyApp\"}";
    }

    @Override
    public Integer getLevel() {
        return 50;
    }
}
