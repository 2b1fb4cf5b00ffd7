// Stand-in for the measurement SDK's upload queue store (Google Analytics for Firebase, not served here),
// under the name the analytics copy in app/measurement uses: it keeps the ids of queued batches in memory;
// nothing is ever queued for upload, since nothing is sent.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class BackStackManager {
    /** Queued batch ids and their retry counts. */
    private final Map<Long, Integer> batches = new HashMap<>();
    private final Map<Long, String> batchApps = new HashMap<>();

    public synchronized void deleteBatch(long batchId) {
        batches.remove(batchId);
        batchApps.remove(batchId);
    }

    public synchronized boolean hasPendingBatches(String appId) {
        return batchApps.containsValue(appId);
    }

    public synchronized void markForRetry(long batchId) {
        Integer retries = batches.get(batchId);
        if (retries != null) {
            batches.put(batchId, retries + 1);
        }
    }
}
