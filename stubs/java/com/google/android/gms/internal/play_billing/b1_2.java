// Stand-in for Play Billing's broadcast action of a log event (not served here).
package com.google.android.gms.internal.play_billing;

public enum b1_2 {
    BROADCAST_ACTION_UNSPECIFIED
}
