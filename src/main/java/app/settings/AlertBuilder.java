package app.settings;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * OkHttp callback of one direct API request. The outcome is handed to the main thread: a reply
 * goes to JsonErrorRunnable (body text to onResult, an HTTP error as text to onError), a failed
 * connection to IoErrorRunnable (retry on the next host, else the error text to onError).
 */
public final class AlertBuilder implements Callback {
    public final ApiClient session;
    public final long requestId;
    public final String path;
    public final JSONObject body;
    public final Function1 onError;
    public final Function1 onResult;
    public final String apiName;

    public AlertBuilder(ApiClient session, long requestId, String path, JSONObject body, Function1 onError, Function1 onResult, String apiName) {
        this.session = session;
        this.requestId = requestId;
        this.path = path;
        this.body = body;
        this.onError = onError;
        this.onResult = onResult;
        this.apiName = apiName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(new IoErrorRunnable(session, requestId, e, path, body, onError, onResult, apiName));
    }

    @Override
    public void onResponse(Call call, Response response) {
        String data;
        try (ResponseBody responseBody = response.body()) {
            data = responseBody != null ? responseBody.string() : "";
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new JsonErrorRunnable(session, requestId, response, data, onResult, onError));
    }
}
