// Stand-in for Firebase transport-runtime's uploader (com.google.android.datatransport, not served
// here): the event store it deletes sent events from and the store that counts dropped events.
package uploader;

import persistence.SqliteEventStore;

public final class EventStoreHandle {
    public final SqliteEventStore eventStore;
    public final SqliteEventStore metricsStore;

    public EventStoreHandle(SqliteEventStore eventStore, SqliteEventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
