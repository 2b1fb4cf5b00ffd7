// Stand-in for the mobile ads SDK's remote mediation listener (not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface yc {
    void b() throws RemoteException;

    void c() throws RemoteException;

    void i() throws RemoteException;

    void l() throws RemoteException;
}
