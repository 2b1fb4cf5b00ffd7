// Stand-in for Firebase transport-runtime's job scheduler (com.google.android.datatransport, not served here):
// made from the context, the event store and the config; no upload job is ever scheduled.
package app.upload;

import android.content.Context;

import app.persist.EventStore;
import app.scheduling.WorkScheduler;

public final class PeriodicScheduler implements WorkScheduler {
    public final Context context;
    public final EventStore eventStore;
    public final SchedulerConfig config;

    public PeriodicScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
