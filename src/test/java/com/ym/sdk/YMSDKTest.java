/*
 * Checks under Robolectric what the YMSDK singleton loads from the registers on the test
 * classpath, and what its onProxyCreate starts.
 */
package com.ym.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YMSDKTest {
    private static List<String> classNames(String base) {
        List<String> names = new ArrayList<>();
        // Reads the package-private map directly; a base with no entry would give null here rather
        // than an empty list.
        for (Object plugin : YMSDK.getInstance().plugins.get("com.ym.sdk.base." + base)) {
            names.add(plugin.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void registersPluginsOfBothRegistersPerBaseInterface() {
        // The order follows register level, so unipay's plug-ins come before UMSDK's. IPay has a
        // single entry because only unipay's register maps it.
        assertEquals(List.of("unipaybyApp", "UMSDKApp"), classNames("IApp"));
        assertEquals(List.of("unipaybyPay"), classNames("IPay"));
        assertEquals(List.of("unipaybyUser", "UMSDKUser"), classNames("IUser"));
        assertEquals(List.of("UMSDKStats"), classNames("IStats"));
    }

    @Test
    public void onProxyCreateStartsEveryAppPluginAndUnicomWithParams() {
        YMSDK.getInstance().onProxyCreate(RuntimeEnvironment.getApplication());
        List<ShadowLog.LogItem> unicom = ShadowLog.getLogsForTag("UnicomStub");
        assertEquals(1, unicom.size());
        // Uses startsWith because the message goes on with the channel argument.
        assertTrue(unicom.get(0).msg, unicom.get(0).msg.startsWith("initSDK appId=YOUR_UNIPAY_CP_ID appKey=YOUR_UNIPAY_APP_ID"));
        // One UMSDKStub line shows that UMSDKApp ran once and reached UMSDK.init with mainappref.
        assertEquals(1, ShadowLog.getLogsForTag("UMSDKStub").size());
    }
}
