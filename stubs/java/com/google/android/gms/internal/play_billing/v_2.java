// Stand-in for Play Billing's empty purchases list (not served here).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class v_2 {
    public static final List<Object> G = Collections.emptyList();
}
