// Stand-in for the mobile ads SDK's remote ad listener (not served here): ads never fill, so the
// load failure is all it hears.
package ads;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
