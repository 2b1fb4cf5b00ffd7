// Stand-in for the mobile ads SDK's request signal collector (ads SDK, not served here); the app only
// locks on it while it writes a signal's timing. Ads never fill, so no signals are collected.
package com.google.android.gms.internal.ads;

public final class Ne {
}
