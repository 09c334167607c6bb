/*
 * The callback that each app plug-in receives when YMSDK.onProxyCreate runs.
 */
package com.ym.sdk.base;

public interface IApp {
    void onProxyCreate();
}
