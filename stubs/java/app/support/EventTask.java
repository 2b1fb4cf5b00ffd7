// Stand-in for the measurement SDK's log-event task (Google Analytics for Firebase, not served here):
// run on the measurement executor, it only logs the event; nothing is stored or sent.
package app.support;

import android.os.Bundle;
import android.util.Log;

import app.measurement.EventLogger;

public final class EventTask implements Runnable {
    public final EventLogger logger;
    public final String appId;
    public final String name;
    public final Bundle params;

    public EventTask(EventLogger logger, String appId, String name, Bundle params) {
        this.logger = logger;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.v("FA", "Event not sent (no measurement service): " + appId + " " + name + " " + params);
    }
}
