package app.settings;

import org.json.JSONObject;

/**
 * Passed along with the certificate request. When run, it sends the original request with the same
 * callbacks as the first attempt.
 */
public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final PostMessageCallback callback;
    public final DataCallback dataCallback;
    public final long requestId;
    public final ApiClient session;
    public final String path;
    public final JSONObject body;
    public final String apiName;

    public RetryAction(ApiClient session, long requestId, String path, JSONObject body, PostMessageCallback callback, String apiName, DataCallback dataCallback) {
        this.session = session;
        this.requestId = requestId;
        this.path = path;
        this.body = body;
        this.callback = callback;
        this.apiName = apiName;
        this.dataCallback = dataCallback;
    }

    @Override
    public final Object invoke() {
        // Sends the original request, as long as this is still the current session.
        ApiClient session = this.session;
        // If the session has changed, nothing is sent and neither callback runs.
        if (session.isCurrentSession(this.requestId)) {
            session.postRequent(this.path, this.body, this.callback, this.apiName, this.dataCallback);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Sends the original request again (invoke under the name the certificate check calls). */
    public final void run() {
        invoke();
    }
}
