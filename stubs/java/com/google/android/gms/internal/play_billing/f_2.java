// Stand-in for Play Billing's binder proxy to the testing override service (not served here): it
// only keeps the binder, the interface name and the transaction count.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

public final class f_2 implements h_2 {
    private final IBinder binder;
    public final String descriptor;
    public final int transactions;

    public f_2(IBinder binder, String descriptor, int transactions) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.transactions = transactions;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
