/*
 * Drives payments and exit through YMSDK into UniPayByMonthly, with the Utils stub answering each
 * order from its static result. It checks the code and message handed to the listener and the
 * order logged to the stub.
 */
package com.ym.sdk.liantongsingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.unicom.dcLoader.Utils;
import com.ym.sdk.YMSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UniPayByMonthlyTest {
    /**
     * Collects "code msg" strings from the listener that setUp registers.
     */
    private final List<String> results = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // onProxyCreate comes first so that the stub sees initSDK; before that, the stub answers 2
        // to every order.
        YMSDK.getInstance().onProxyCreate(activity.getApplication());
        YMSDK.getInstance().init(activity, (code, msg) -> results.add(code + " " + msg));
    }

    @After
    public void tearDown() {
        // Utils.result is static, so it is put back to its default of 3 for whatever runs next.
        Utils.result = 3;
    }

    private List<String> pay(String index, int answer) {
        Utils.result = answer;
        results.clear();
        YMSDK.getInstance().pay(index);
        // Returns a copy so that the next call's clear cannot empty a list a test still holds.
        return new ArrayList<>(results);
    }

    private String lastOrder() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnicomStub");
        // The last UnicomStub message is the most recent order, since each stub call logs one
        // line.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void monthCardSendsCommandAndMapsResult() {
        // Index 16 goes out as a customCommand. Stub answers map as follows: 1 gives 6, 2 and 3
        // give 7 with different messages, and 4 gives no callback at all.
        assertEquals(List.of("6 包月道具下发成功"), pay("16", 1));
        assertEquals("customCommand {\"command\":\"month_order_10\"}", lastOrder());
        assertEquals(List.of("7 包月道具下发失败"), pay("16", 2));
        assertEquals(List.of("7 取消支付"), pay("16", 3));
        assertEquals(List.of(), pay("16", 4));
    }

    @Test
    public void membershipOrdersWithCodeLevelPriceAndTime() {
        assertEquals(List.of("6 包月道具下发成功"), pay("23", 1));
        // cpparam must be exactly 14 digits. Each index sends its own fixed paycode, level name
        // and price: 1500 for 23 and 2500 for 24.
        assertTrue(lastOrder(), lastOrder().matches(
                "payBaoYue paycode=220720622899 levelName=钻石会员 price=1500 cpparam=\\d{14}"));
        assertEquals(List.of("7 包月道具下发失败"), pay("24", 2));
        assertTrue(lastOrder(), lastOrder().matches(
                "payBaoYue paycode=220720622900 levelName=铂金会员 price=2500 cpparam=\\d{14}"));
        assertEquals(List.of("7 取消支付"), pay("23", 3));
        // Here answer 4 gives code 7, unlike index 16, where it gives nothing.
        assertEquals(List.of("7 支付结果未知"), pay("24", 4));
    }

    @Test
    public void anyOtherIndexIsRefused() {
        // Any index other than 16, 23 or 24 gets code 7 even though the stub would answer paid.
        assertEquals(List.of("7 活动已结束，不支持购买"), pay("5", 1));
        assertEquals(List.of("7 活动已结束，不支持购买"), pay("123", 1));
    }

    @Test
    public void exitConfirmFinishesAndCancelOnlyCloses() {
        YMSDK.getInstance().exit();
        // exit reaches UniPayByMonthly through unipaybyUser, which shows the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work posted on the main looper so the dialog and activity state are settled
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        YMSDK.getInstance().exit();
        // Only the positive button finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
