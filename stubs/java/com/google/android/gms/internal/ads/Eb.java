// Stand-in for the mobile ads SDK's native ad listener (not served here): z3 hears the loaded ads.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface Eb {
    void z3(List<?> ads) throws RemoteException;
}
