package app.settings;

import android.app.Activity;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.R;

import java.io.IOException;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a connection failure for a direct request by retrying on another host or reporting the
 * failure.
 */
public final class IoErrorRunnable implements Runnable {
    public final ApiClient session;
    public final long requestId;
    public final IOException exception;
    public final String path;
    public final JSONObject body;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final String apiName;

    public IoErrorRunnable(ApiClient session, long requestId, IOException exception, String path, JSONObject body, kotlin.jvm.functions.Function1 onFailure, kotlin.jvm.functions.Function1 onSuccess, String apiName) {
        this.session = session;
        this.requestId = requestId;
        this.exception = exception;
        this.path = path;
        this.body = body;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.apiName = apiName;
    }

    @Override
    public final void run() {
        // On a connection error the request is retried on the next host, except for "tasks/"
        // requests other than "tasks/get", which are reported as failed straight away.
        ApiClient session = this.session;
        long requestId = this.requestId;
        if (!session.isCurrentSession(requestId)) {
            // While the task has been waiting for data, the session has refreshed so abort this one.
            return;
        }
        String path = this.path;
        if (!path.startsWith("tasks/") || path.equals("tasks/get")) {
            // Cycle to the next host.
            if (session.host.length() > 0) {
                // The failed host is added to the exclusions before the next one is chosen. An
                // empty host is not added.
                session.excludedHosts.add(session.host);
            }
            session.host = session.nextHost();
            // An empty result means there is no host left to try, so the code falls through to the
            // failure report.
            if (session.host.length() != 0) {
                kotlin.jvm.functions.Function1 callback2 = this.onFailure;
                // The retry reuses the same path, body, name and callbacks as the failed request.
                session.postRequent(path, this.body, callback2, this.apiName, this.onSuccess);
                return;
            }
        }
        // Can't progress: report the failure.
        session.pending = true;
        kotlin.jvm.functions.Function1 callback3 = this.onFailure;
        // The exception text fills the message's format argument. Without an activity, an empty
        // message is still passed to the callback.
        Object[] message2 = {this.exception.toString()};
        Activity activity2 = JniHelper.instance.activity;
        String emptyMessage2 = "";
        if (activity2 != null) {
            emptyMessage2 = activity2.getString(R.string.request_error_data_communication_problem, message2);
            Intrinsics.checkNotNullExpressionValue(emptyMessage2, "getString(...)");
        }
        callback3.invoke(emptyMessage2);
    }
}
