// Stand-in for the measurement SDK's queued upload batch (Google Analytics for Firebase, not served here),
// under the name the analytics copy in app/measurement uses: its row and the time it was queued.
package app.measurement;

public final class QueuedBatch {
    public final long rowId;
    public final long timestamp;

    public QueuedBatch(long rowId, long timestamp) {
        this.rowId = rowId;
        this.timestamp = timestamp;
    }
}
