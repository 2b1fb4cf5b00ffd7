// Stand-in for Play Billing's log context (not served here): the stand-in logger needs none of it.
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
}
