/*
 * Stand-in for the maker's UMSDK analytics module: its IStats plug-in, with nothing to record.
 */
package com.ym.sdk.umsdk;

import com.ym.sdk.base.IStats;

public class UMSDKStats implements IStats {
}
