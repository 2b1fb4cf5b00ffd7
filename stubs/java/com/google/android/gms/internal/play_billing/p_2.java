// Stand-in for Play Billing's regular immutable list (not served here): see r_2.
package com.google.android.gms.internal.play_billing;

public final class p_2 extends r_2 {
}
