// Stand-in for Play Billing's testing override service interface (not served here).
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface h_2 extends IInterface {
}
