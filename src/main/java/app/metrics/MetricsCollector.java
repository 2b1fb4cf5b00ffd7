package app.metrics;

import android.util.SparseArray;

// media3's DefaultAnalyticsCollector state under the name CallbackAdapter reads: the latest event time of each
// event kind, handed with the flags to the listeners' onEvents.
public final class MetricsCollector {
    /** Event times (StateSnapshot) by event kind. */
    public final SparseArray events = new SparseArray();
}
