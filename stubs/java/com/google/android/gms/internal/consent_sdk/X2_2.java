// Stand-in for the User Messaging Platform (consent SDK) component holder (not served here): it hands
// out the process-wide consent information.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class X2_2 {
    private static final X2_2 INSTANCE = new X2_2();
    private final V0_2 information = new V0_2();

    public static X2_2 p(Context context) {
        return INSTANCE;
    }

    public V0_2 d() {
        return information;
    }
}
