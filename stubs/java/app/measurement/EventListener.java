// Stand-in for the measurement service's upload status parcel (Google Analytics for Firebase, not served
// here), under the name the analytics copy in app/measurement uses: the status code of one upload, its row
// and its time. No service runs, so it is only handed to tasks that log.
package app.measurement;

public final class EventListener {
    public final int statusCode;
    public final long rowId;
    public final long timestamp;

    public EventListener(int statusCode, long rowId, long timestamp) {
        this.statusCode = statusCode;
        this.rowId = rowId;
        this.timestamp = timestamp;
    }
}
