// Stand-in for Google Play services' GmsClient (play-services-base, not served here): a client bound to
// a Play services service. Play services are not on this device, so no client is ever connected.
package client;

import android.os.IInterface;

public abstract class ServiceClient {
    public abstract IInterface getService();
}
