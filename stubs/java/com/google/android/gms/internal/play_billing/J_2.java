// Stand-in for Play Billing's bundled future internals (not served here): a waiting thread's entry, named by the app's
// atomic-update helper, whose methods nothing implements or calls.
package com.google.android.gms.internal.play_billing;

public class J_2 {
}
