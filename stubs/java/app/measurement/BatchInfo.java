// Stand-in for the measurement SDK's upload batch (Google Analytics for Firebase, not served here), under the
// name the analytics copy in app/measurement uses: the id that the upload result is reported for.
package app.measurement;

public final class BatchInfo {
    public final long batchId;

    public BatchInfo(long batchId) {
        this.batchId = batchId;
    }
}
