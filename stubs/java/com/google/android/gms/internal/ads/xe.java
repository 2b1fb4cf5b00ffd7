// Stand-in for the mobile ads SDK's ad load listener (not served here): w hears a load failure code.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface xe {
    void w(int code) throws RemoteException;
}
