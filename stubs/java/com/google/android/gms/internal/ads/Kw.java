// Stand-in for the mobile ads SDK's native ad mapper (not served here).
package com.google.android.gms.internal.ads;

public final class Kw {
}
