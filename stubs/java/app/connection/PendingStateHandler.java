// Stand-in for the mobile ads SDK's HSDP client handler (ads SDK, not served here): a main-thread
// handler bound to its client.
package app.connection;

import android.os.Handler;
import android.os.Looper;

public final class PendingStateHandler extends Handler {
    public final PendingState client;

    public PendingStateHandler(PendingState client) {
        super(Looper.getMainLooper());
        this.client = client;
    }
}
