/*
 * YMSDK only logs getName and getSdkClass. It parses getPluginClass and loads lower getLevel
 * values first, which sets plug-in order within each base.
 */
package com.ym.sdk.router;

/**
 * A plug-in's register, found through ServiceLoader by YMSDK.
 */
public interface IRegisterRouter {
    String getSdkClass();

    String getName();

    /**
     * JSON object mapping each base interface name to the plug-in class that implements it.
     */
    String getPluginClass();

    Integer getLevel();
}
