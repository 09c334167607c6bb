/*
 * Runs the game's sequence against the real plug-ins as a Robolectric test. It prints stub logs,
 * listener results and the exit dialog's message to stdout rather than asserting anything.
 */
package com.ym.singlegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ym.sdk.YMSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part: start the SDK, pay each index of -Dpay, then exit.
 * Run with: mvn -q -B test -Dtest=GameExample -Dpay=16,23,24,5
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends android.util.Log output to stdout so each stub call is visible.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        YMSDK.getInstance().onProxyCreate(activity.getApplication());
        YMSDK.getInstance().init(activity, (code, msg) -> System.out.println("onResult: " + code + " " + msg));
        // Without -Dpay, uses 16,23,24,5. With the stub's default answer of 3, indexes 16, 23 and
        // 24 report code 7 cancelled, and 5 is refused with code 7. Each entry is trimmed, so "16,
        // 23" works too.
        for (String index : System.getProperty("pay", "16,23,24,5").split(",")) {
            YMSDK.getInstance().pay(index.trim());
        }
        YMSDK.getInstance().exit();
        // The latest dialog is the one exit just opened; it is left open and never clicked.
        System.out.println("exit dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
