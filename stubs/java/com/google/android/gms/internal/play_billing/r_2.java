// Stand-in for Play Billing's immutable list type and its helpers (not served here): D is the empty
// list, o copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public class r_2 extends ArrayList<Object> {
    public static final p_2 D = new p_2();

    public static p_2 o(List<?> list) {
        p_2 copy = new p_2();
        copy.addAll(list);
        return copy;
    }
}
