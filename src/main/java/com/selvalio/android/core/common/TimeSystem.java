package com.selvalio.android.core.common;

import X7.Intrinsics;

import androidx.annotation.Keep;

import java.util.TimeZone;

public final class TimeSystem {
    @Keep
    public static final int getLocalTimezoneDiffSeconds() {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.e("getDefault(...)", timeZone);
        // The raw offset excludes daylight saving. Example: UTC+05:30 is 19800000 ms, which
        // returns 19800.
        return timeZone.getRawOffset() / 1000;
    }
}
