package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import app.media.ConnectivityMonitor;

/** A telephony display-info callback for its owner; kind 1 tells a ConnectivityMonitor whether the network is 5G (10) or 4G (5). */
public final class Ho extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final Object owner;

    public Ho(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        boolean nr = type == 3 || type == 4 || type == 5;
        ((ConnectivityMonitor) owner).updateNetworkType(nr ? 10 : 5);
    }
}
