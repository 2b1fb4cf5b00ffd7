// Stand-in for the mobile ads SDK's remote ad listener (not served here): what the ad web view tells
// its host. Ads never fill, so in practice only the failure calls matter.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dk;

public interface RemoteAdListener extends ads.RemoteAdListener {
    void onAdFailedWithError(dk error) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
