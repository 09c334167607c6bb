package com.ym.sdk.base;

// Nothing calls statistics, so it has no member.
public interface IStats {
}
