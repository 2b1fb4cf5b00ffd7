// Stand-in for the to-string helper's value holder bundled in Play Billing (not served here): a the
// value, b the next holder.
package com.google.android.gms.internal.play_billing;

public final class l_2 {
    public Object a;
    public l_2 b;
}
