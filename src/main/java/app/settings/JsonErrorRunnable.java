/*
 * Handles one completed HTTP response. It drops the response if the session has moved on, passes
 * the raw body to onSuccess for a 2xx status, and otherwise turns the body into an error message
 * for onFailure. The session's pending flag is cleared on success and set on failure.
 */
package app.settings;

import android.app.Activity;

import okhttp3.Response;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.R;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class JsonErrorRunnable implements Runnable {
    public final long requestId;
    public final Response response;
    public final String data;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final ApiClient session;

    public JsonErrorRunnable(ApiClient session, long requestId, Response response, String data, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure) {
        this.session = session;
        this.requestId = requestId;
        this.response = response;
        this.data = data;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        long requestId = this.requestId;
        ApiClient session = this.session;
        if (!session.isCurrentSession(requestId)) {
            // While the task has been waiting for data, the session has refreshed so abort this one.
            return;
        }
        Response clientResponse = this.response;
        String result = this.data;
        // isSuccessful is true only for status codes 200 to 299.
        if (clientResponse.isSuccessful()) {
            session.pending = false;
            this.onSuccess.invoke(result);
            return;
        }
        String message;
        try {
            // The error text is the body's "message" field. A body that is not a JSON object, or
            // lacks that field, throws JSONException and falls back below.
            JSONObject json = new JSONObject(result);
            String string = json.getString("message");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            message = string;
        } catch (JSONException e) {
            // Example: a 502 reply with an HTML body yields the communication-problem string
            // formatted with "502", or an empty string if no activity is available.
            Object[] args = {String.valueOf(clientResponse.code())};
            Activity activity = JniHelper.instance.activity;
            String emptyMessage = "";
            if (activity != null) {
                emptyMessage = activity.getString(R.string.request_error_data_communication_problem, args);
                Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(...)");
            }
            message = emptyMessage;
        }
        session.pending = true;
        this.onFailure.invoke(message);
    }
}
