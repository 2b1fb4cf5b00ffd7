// Stand-in for Firebase Remote Config's realtime HTTP client (com.google.firebase:firebase-config, not
// served here), under the name DispatchRunnable uses; its connection part is config.RealtimeConnector, which
// CallbackAdapter reads on the same object. No Firebase project is configured, so no remote value is ever
// applied: a connection starts only when none is running and realtime is not disabled, and a retry after
// the back-off is only logged.
package app.realtime;

import android.util.Log;

import java.util.concurrent.Executor;

import config.BooleanCallback;
import config.RealtimeConnector;
import time.Clock;

public class RealtimeClient extends RealtimeConnector {
    public final BooleanCallback metadata;
    public final Object installations;
    public final Executor executor;

    public RealtimeClient(Clock clock, BooleanCallback metadata, Object installations, Executor executor) {
        super(clock, metadata);
        this.metadata = metadata;
        this.installations = installations;
        this.executor = executor;
    }

    public synchronized boolean canConnect() {
        return !disabled && !inProgress;
    }

    public void retryWhenBackoffEnds() {
        Log.d("FirebaseRemoteConfig", "Realtime back-off until " + metadata.getBackoff().backoffEnd
                + "; the connection is not retried");
    }
}
