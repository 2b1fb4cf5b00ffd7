/*
 * Sends snapshot requests for a task's files to the engine's local HTTP service on the IPv6
 * loopback, at a port read from JniHelper. One OkHttpClient, whose dispatcher allows one request
 * at a time, carries the thumbnail, original-image, cancel and query POSTs with JSON bodies.
 * Original-image requests are stored in pendingRequests by requestId, and cancelRequest removes
 * them. Each query takes a new number from queryCounter, and its failure callback carries that
 * number to the main thread.
 */
package app.download;

import okhttp3.Call;
import app.callbacks.SimpleCallback;
import kotlin.jvm.functions.Function1;
import app.models.SnapshotOriginalResult;
import okhttp3.Request;
import app.settings.ResponseCallbackAdapter;
import app.support.TaggedWrapper;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvalio.android.core.common.JniHelper;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class SnapshotClient {
    /**
     * The static request methods use this shared instance. Constructing another instance would
     * create a separate client, queue and counters.
     */
    public static final SnapshotClient INSTANCE = new SnapshotClient();
    public final OkHttpClient httpClient;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final AtomicLong queryCounter = new AtomicLong();
    /** queryCounter under the name the stale-error check reads (the same counter). */
    public final AtomicLong requestCounter = queryCounter;

    /**
     * Keyed by requestId, it holds the SnapshotOriginalResult that requestOriginalImage puts and
     * cancelRequest removes.
     */
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();

    public SnapshotClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        Dispatcher dispatcher = new Dispatcher();
        // Snapshot requests run one at a time
        synchronized (dispatcher) {
            // With maxRequests set to 1, later calls wait in the dispatcher queue, so a query can
            // sit behind a slow download.
            dispatcher.setMaxRequests(1);
        }
        httpClientBuilder.dispatcher(dispatcher);
        this.httpClient = httpClientBuilder.build();
    }

    /**
     * The pending entry is removed before sending. The cancel is itself a POST with scale "cancel"
     * for the same image and requestId, and its response goes to a SimpleCallback.
     */
    public final void cancelRequest(SnapshotOriginalResult snapshot) {
        String id = snapshot.requestId;
        this.pendingRequests.remove(id);
        SimpleCallback eventHandler = new SimpleCallback(17);
        int imageIndex = snapshot.imageIndex;
        String requestId = snapshot.requestId;
        enqueueDownload(snapshot.taskHash, snapshot.taskSize, snapshot.snapshotFileIndex, "cancel", imageIndex, requestId, eventHandler);
    }

    /**
     * Asks the engine for the thumbnails of a task's video file; they arrive with the engine's
     * p2sp_snapshot_thumbnails_received event. The returned call can be cancelled.
     */
    public static Call requestThumbnails(String taskHash, long taskSize, int snapshotFileIndex) {
        // Thumbnail requests use imageIndex -1 with a blank requestId and are not entered in
        // pendingRequests.
        return INSTANCE.enqueueDownload(taskHash, taskSize, snapshotFileIndex, "thumbnail", -1, "", new SimpleCallback(17));
    }

    /**
     * Asks the engine for one full-size image; it arrives with the p2sp_snapshot_original_received
     * event. A failed request is answered once, through the snapshot error path, while it is
     * pending.
     */
    public static Call requestOriginalImage(String requestId, String taskHash, long taskSize, int snapshotFileIndex, int imageIndex) {
        SnapshotOriginalResult request = new SnapshotOriginalResult(requestId, taskHash, taskSize, snapshotFileIndex, imageIndex);
        // The entry is stored before the request is enqueued, so a callback that arrives quickly
        // can already find it.
        INSTANCE.pendingRequests.put(requestId, request);
        return INSTANCE.enqueueDownload(taskHash, taskSize, snapshotFileIndex, "original", imageIndex, requestId, new app.dispatch2.CallbackDispatcher(8, INSTANCE, requestId, request));
    }

    /**
     * Posts taskHash, taskSize, snapshotFileIndex, scale (str2), imageIndex and requestId as JSON
     * to /api/android/snapshot/download. The response goes to resultCallback wrapped in a
     * TaggedWrapper, and the Call is returned so it can be cancelled. JSON errors are rethrown
     * unchecked.
     */
    public final Call enqueueDownload(String str, long j5, int i2, String str2, int i8, String str3, Function1 resultCallback) {
        try {
            JSONObject put = new JSONObject().put("taskHash", str).put("taskSize", j5).put("snapshotFileIndex", i2).put("scale", str2).put("imageIndex", i8).put("requestId", str3);
            Request.Builder builder = new Request.Builder();
            builder.url("http://[::1]:" + JniHelper.instance.localServiceId + "/api/android/snapshot/download");
            String jSONObject = put.toString();
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            builder.method("POST", RequestBody.create(jSONObject, mediaType));
            Request request = builder.build();
            Call call = this.httpClient.newCall(request);
            // Enqueueing goes through the Firebase Performance wrapper so the request is measured.
            // OkHttp runs the callback on a background thread, not the main thread.
            FirebasePerfOkHttpClient.enqueue(call, new TaggedWrapper(18, resultCallback));
            return call;
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    /**
     * j5 is the task size, str the type and str2 the task hash.
     */
    public final void querySnapshots(long j5, String str, String str2) {
        try {
            // The counter is incremented before anything else, and the callback keeps this number
            // so a failure from an older query can be told apart from the latest one.
            long incrementAndGet = this.queryCounter.incrementAndGet();
            String str3 = "http://[::1]:" + JniHelper.instance.localServiceId + "/api/android/snapshot/query";
            Log.d("UISnapshots", "query: url: " + str3);
            JSONObject put = new JSONObject().put("type", str).put("taskHash", str2).put("taskSize", j5);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(put.toString(), mediaType);
            SnapshotQueryCallback resultCallback = new SnapshotQueryCallback(this, incrementAndGet);
            try {
                Request.Builder builder = new Request.Builder();
                builder.method("POST", body);
                builder.url(str3);
                builder.addHeader("Accept", "application/json");
                Request request = builder.build();
                FirebasePerfOkHttpClient.enqueue(this.httpClient.newCall(request), new ResponseCallbackAdapter(16, resultCallback));
            } catch (Exception e2) {
                // A failure while building or enqueueing the request goes through the same failure
                // path, with the exception's text.
                resultCallback.invoke(String.valueOf(e2));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Asks the engine for a task's snapshots (querySnapshots), as the files tab calls it. */
    public final void fetch(long taskSize, String type, String taskHash) {
        querySnapshots(taskSize, type, taskHash);
    }
}
