/*
 * Holds a static string-to-string parameter map that is filled once when the class loads,
 * including the game name, the monthly index and the two membership pay codes, while the private
 * constructor blocks instances.
 */
package com;

import java.util.HashMap;

public class Params {
    public static HashMap ADParameter = new HashMap();

    static {
        ADParameter.put("gameName", "热血奥特超人快跑(云游版)");
        ADParameter.put("monthlyPay", "016");
        ADParameter.put("softCompany", "Example Games Co., Ltd.");
        ADParameter.put("uniPayCPId", "YOUR_UNIPAY_CP_ID");
        ADParameter.put("uniPayAppId", "YOUR_UNIPAY_APP_ID");
        ADParameter.put("diamondCode", "220720622899");
        ADParameter.put("platinumCode", "220720622900");
        ADParameter.put("packageTime", "1675762065962");
    }

    private Params() {
    }
}
