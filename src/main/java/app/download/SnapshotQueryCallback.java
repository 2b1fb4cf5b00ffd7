/*
 * Failure handler for one snapshot query. It logs the error text and posts a TaskRunnable with the
 * query's number, the client and the text to the client's main-thread handler, so the follow-up
 * runs on the UI thread.
 */
package app.download;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import app.settings.TaskRunnable;

public final class SnapshotQueryCallback implements Function1 {
    public final SnapshotClient client;
    public final long queryId;

    public SnapshotQueryCallback(SnapshotClient snapshotClient, long queryId) {
        this.client = snapshotClient;
        this.queryId = queryId;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Log.d("UISnapshots", "query failed: ".concat(str));
        SnapshotClient snapshotClient = this.client;
        // Returns the Boolean from Handler.post, which is false when the main looper is quitting.
        return snapshotClient.mainHandler.post(new TaskRunnable(3, this.queryId, snapshotClient, str));
    }
}
