/*
 * Routes a purchase index to one of two carrier billing flows and reports each outcome through
 * YMSDK.onResult, with code 6 for success and 7 for failure or cancel. One shared instance serves
 * every caller. init must receive an Activity before pay, and it reads the monthly index.
 * onProxyCreate must run before a membership purchase, because it reads the diamond and platinum
 * pay codes and starts the SDK. pay pads the index to three digits and, on the UI thread, sends
 * the monthly index to a custom command, 023 or 024 to payBaoYue, and any other index straight to
 * a failure result. exit asks the user to confirm before finishing the activity.
 */
package com.ym.sdk.liantongsingle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unicom.dcLoader.Utils;
import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UniPayByMonthly {
    /**
     * Padded indices that select membership billing; pay compares its padded index with these, and
     * payBaoYue switches on them.
     */
    private final String DIAMOND_MEMBER = "023";
    private final String PLATINUM_MEMBER = "024";
    private String diamondCode;
    private String platinumCode;
    private static final String TAG = "unipayby";
    private Activity actContext;
    /**
     * Created on the first getInstance call and then returned to every caller.
     */
    private static UniPayByMonthly instance = null;
    /**
     * Padded index that selects the custom monthly command; it stays null until init runs, and
     * until then no index can match it.
     */
    private String monthlyPay;

    private UniPayByMonthly() {
    }

    public static UniPayByMonthly getInstance() {
        if (instance == null) {
            instance = new UniPayByMonthly();
        }
        return instance;
    }

    // 初始化该类属性
    public void init(Activity act) {
        // pay uses this activity for runOnUiThread and passes it to both billing calls, so pay
        // needs init to have run first.
        this.actContext = act;
        // 初始化包月参数
        monthlyPay = YMSDK.getParams("monthlyPay");
    }

    // 初始化SDK
    public void onProxyCreate() {
        // Both ids come from the parameter lookup and go to initSDK as its second and third
        // arguments, alongside the main app reference and a fixed string.
        String appId = YMSDK.getParams("uniPayCPId");
        String appKey = YMSDK.getParams("uniPayAppId");
        // The pay codes are read here rather than in init, so payBaoYue depends on onProxyCreate
        // having run.
        diamondCode = YMSDK.getParams("diamondCode");
        platinumCode = YMSDK.getParams("platinumCode");
        Utils.getInstances().initSDK(YMSDK.mainappref, appId, appKey, "00012243");
        LogUtil.d(TAG, "初始化联通支付: " + appId + "," + appKey);
    }

    public void pay(String index) {
        LogUtil.d(TAG, "联通支付，index=" + index);
        String payIndex;
        // 按长度在序号前补零
        if (index.length() < 2) {
            payIndex = "00" + index;
        } else {
            payIndex = "0" + index;
        }
        LogUtil.d(TAG, "payIndex=" + payIndex);
        // The branch and the SDK call it makes run on the activity's UI thread, so pay returns
        // before any purchase starts.
        actContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "baoyue_num=" + monthlyPay);
                // The monthly check comes first, so a monthlyPay equal to 023 or 024 would send
                // that index to the custom command instead of membership billing.
                if (payIndex.equals(monthlyPay)) {
                    LogUtil.d(TAG, "执行联通沃玩+计费");
                    payForMonthCard(actContext);
                } else if (DIAMOND_MEMBER.equals(payIndex) || PLATINUM_MEMBER.equals(payIndex)) {
                    // 执行联通包月计费
                    LogUtil.d(TAG, "执行联通包月计费");
                    payBaoYue(actContext, payIndex);
                } else {
                    LogUtil.d(TAG, "执行联通计费");
                    // Any other index ends at once with failure code 7 and makes no SDK call.
                    YMSDK.getInstance().onResult(7, "活动已结束，不支持购买");
                }
            }
        });
    }

    // 沃玩+游戏内道具支付
    public static void payForMonthCard(final Activity actContext) {
        // Maps the reply's result field: 1 gives success code 6, while 2 (delivery failed) and 3
        // (cancelled) both give code 7; any other value, or a reply that fails to parse, reports
        // nothing to YMSDK.
        Utils.UnipayCommandResultListener commandListener = new Utils.UnipayCommandResultListener() {
            @Override
            public void CommandResult(String resultJson) {
                LogUtil.d(TAG, resultJson);
                LogUtil.showToast("购买结果: " + resultJson);
                try {
                    JSONObject jsonobject = new JSONObject(resultJson);
                    // get throws JSONException when the key is absent, which the catch below logs;
                    // toString lets a numeric result compare as a string as well.
                    String result = jsonobject.get("result").toString();
                    LogUtil.d(TAG, result);
                    if ("3".equals(result) || "2".equals(result)) {
                        if ("3".equals(result)) {
                            YMSDK.getInstance().onResult(7, "取消支付");
                        } else {
                            YMSDK.getInstance().onResult(7, "包月道具下发失败");
                        }
                    } else if ("1".equals(result)) {
                        YMSDK.getInstance().onResult(6, "包月道具下发成功");
                    }
                } catch (JSONException e) {
                    LogUtil.d(TAG, "e=" + e);
                    e.printStackTrace();
                }
            }
        };
        // The request is a one-field JSON object whose command value selects the monthly order in
        // the SDK.
        JSONObject commandjsonobject = new JSONObject();
        try {
            commandjsonobject.put("command", "month_order_10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utils.getInstances().customCommand(actContext, commandjsonobject.toString(), commandListener);
    }

    // 联通包月计费
    public void payBaoYue(Activity act, String payIndex) {

        // The current local time as fourteen digits, from year down to second, is passed as the
        // order's cp parameter so each call carries its own timestamp.
        Date now = new Date();
        SimpleDateFormat shortformat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        String cpparam = shortformat.format(now);

        String paycodeInput = "";
        String levelName = "";
        String vipPrice = "";

        // Picks the pay code, level name and price for the tier; an index other than 023 or 024
        // leaves all three as empty strings, though pay only calls this with those two.
        switch (payIndex) {
            case DIAMOND_MEMBER:
                paycodeInput = diamondCode;
                levelName = "钻石会员";
                vipPrice = "1500";
                break;
            case PLATINUM_MEMBER:
                paycodeInput = platinumCode;
                levelName = "铂金会员";
                vipPrice = "2500";
                break;
            default:
                break;
        }
        Utils.UnipayPayResultListener payResUnipay = new Utils.UnipayPayResultListener() {
            @Override
            public void PayResult(String paycode, int resultCode,
                                  int cmType, String resultContent) {
                LogUtil.showToast("包月购买结果: "
                        + "paycode -> " + paycode + " "
                        + "flag -> " + resultCode + " "
                        + "flag2 -> " + cmType + " "
                        + "error -> " + resultContent);
                LogUtil.d(TAG, "包月购买结果: "
                        + "paycode -> " + paycode + " "
                        + "flag -> " + resultCode + " "
                        + "flag2 -> " + cmType + " "
                        + "error -> " + resultContent);
                // resultCode 1 reports success (6), 2 failure and 3 cancel (both 7), and any other
                // code reports an unknown result, also 7.
                switch (resultCode) {
                    case 1:
                        YMSDK.getInstance().onResult(6, "包月道具下发成功");
                        break;
                    case 2:
                        YMSDK.getInstance().onResult(7, "包月道具下发失败");
                        break;
                    case 3:
                        YMSDK.getInstance().onResult(7, "取消支付");
                        break;
                    default:
                        YMSDK.getInstance().onResult(7, "支付结果未知");
                        break;
                }
            }
        };
        Utils.getInstances().payBaoYue(act, paycodeInput, levelName, vipPrice,
                cpparam, payResUnipay);
    }

    public void exit() {
        LogUtil.d(TAG, "联通退出");
        showExitDialog();
    }

    /**
     * Builds the dialog on YMSDK's context; confirming finishes that activity, and cancelling only
     * dismisses the dialog.
     */
    private static void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(YMSDK.getInstance().getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("确认要退出游戏吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                YMSDK.getInstance().getContext().finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
