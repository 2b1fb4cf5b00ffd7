package app.download;

import app.body.RequestBodies;
import app.call.CallWrapper;
import app.callbacks.SimpleCallback;
import app.models.ResultCallback;
import app.media.ContentTypes;
import app.models.SnapshotOriginalResult;
import app.request.HttpRequest;
import app.settings.ResponseCallbackAdapter;
import app.support.TaggedWrapper;
import app.work.ContentType;
import app.work.HttpBody;
import app.work.HttpClientBuilder;
import app.work.NetworkClient;
import app.work.RequestBuilder;
import app.work.RequestDispatcher;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvalio.android.core.common.JniHelper;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class SnapshotClient {
    public static final SnapshotClient INSTANCE = new SnapshotClient();
    public final NetworkClient httpClient;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final AtomicLong queryCounter = new AtomicLong();

    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();

    public SnapshotClient() {
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        RequestDispatcher dispatcher = new RequestDispatcher();
        // Snapshot requests run one at a time
        synchronized (dispatcher) {
            dispatcher.maxRequests = 1;
        }
        dispatcher.promoteCalls();
        httpClientBuilder.dispatcher = dispatcher;
        this.httpClient = new NetworkClient(httpClientBuilder);
    }

    public final void cancelRequest(SnapshotOriginalResult snapshot) {
        String id = snapshot.requestId;
        this.pendingRequests.remove(id);
        SimpleCallback eventHandler = new SimpleCallback(17);
        int imageIndex = snapshot.imageIndex;
        String requestId = snapshot.requestId;
        enqueueDownload(snapshot.taskHash, snapshot.taskSize, snapshot.snapshotFileIndex, "cancel", imageIndex, requestId, eventHandler);
    }

    public final CallWrapper enqueueDownload(String str, long j5, int i2, String str2, int i8, String str3, ResultCallback resultCallback) {
        try {
            JSONObject put = new JSONObject().put("taskHash", str).put("taskSize", j5).put("snapshotFileIndex", i2).put("scale", str2).put("imageIndex", i8).put("requestId", str3);
            RequestBuilder builder = new RequestBuilder(0);
            builder.url("http://[::1]:" + JniHelper.instance.localServiceId + "/api/android/snapshot/download");
            String jSONObject = put.toString();
            ContentType mediaType = ContentTypes.parse("application/json; charset=utf-8");
            builder.method("POST", RequestBodies.create(jSONObject, mediaType));
            HttpRequest request = new HttpRequest(builder);
            CallWrapper call = new CallWrapper(this.httpClient, request, false);
            FirebasePerfOkHttpClient.enqueue(call, new TaggedWrapper(18, resultCallback));
            return call;
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    public final void querySnapshots(long j5, String str, String str2) {
        try {
            long incrementAndGet = this.queryCounter.incrementAndGet();
            String str3 = "http://[::1]:" + JniHelper.instance.localServiceId + "/api/android/snapshot/query";
            Log.d("UISnapshots", "query: url: " + str3);
            JSONObject put = new JSONObject().put("type", str).put("taskHash", str2).put("taskSize", j5);
            ContentType mediaType = ContentTypes.parse("application/json; charset=utf-8");
            HttpBody body = RequestBodies.create(put.toString(), mediaType);
            SnapshotQueryCallback resultCallback = new SnapshotQueryCallback(this, incrementAndGet);
            try {
                RequestBuilder builder = new RequestBuilder(0);
                builder.method("POST", body);
                builder.url(str3);
                builder.addHeader("Accept", "application/json");
                HttpRequest request = new HttpRequest(builder);
                FirebasePerfOkHttpClient.enqueue(new CallWrapper(this.httpClient, request, false), new ResponseCallbackAdapter(16, resultCallback));
            } catch (Exception e2) {
                resultCallback.onResult(String.valueOf(e2));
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
}
