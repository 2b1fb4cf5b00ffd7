// Stand-in for Play Billing's billing service connection (not served here). There is no billing
// service to speak to, so whatever answers the bind, setup ends unpaid: the client goes back to
// disconnected and the listener hears "billing unavailable".
package k2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import playbilling.BillingClientStateListener;

public final class q_2 implements ServiceConnection {
    private final b_2 client;
    private final BillingClientStateListener listener;

    public q_2(b_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        c8.i_2.f("BillingClient", "Billing service unavailable on device.");
        client.a = 0;
        client.e.unbindService(this);
        listener.onBillingSetupFinished(r_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
