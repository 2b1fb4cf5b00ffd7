package com.selvalio.android.core.common;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import java.util.TimeZone;

public final class TimeSystem {
    @Keep
    public static final int getLocalTimezoneDiffSeconds() {
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        // The current offset includes daylight saving. Example: UTC+05:30 is 19800000 ms, which
        // returns 19800.
        return timeZone.getOffset(System.currentTimeMillis()) / 1000;
    }
}
