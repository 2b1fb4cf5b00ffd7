/*
 * Receives a raw JSON response string, tries to decode it as an ApiResultConfigNewTaskGet, and
 * hands the outcome to an AddResultTask posted to the main looper. Two ObjectRef holders carry the
 * outcome between the classes: resultRef holds the decoded model, and errorRef holds blank text on
 * success or a message after a failed decode. The taskId, store, fragment, label and url given to
 * the constructor pass through unchanged for the UI step.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.models.ApiResultConfigNewTaskGet;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.AddFragment;

public final class AddResponseHandler implements kotlin.jvm.functions.Function1 {
    public final RepeaterApi store;
    public final long taskId;
    public final AddFragment fragment;
    public final String label;
    public final String url;

    public AddResponseHandler(long taskId, RepeaterApi store, AddFragment fragment, String label, String url) {
        this.store = store;
        this.taskId = taskId;
        this.fragment = fragment;
        this.label = label;
        this.url = url;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes invoke is called with a String; any other argument throws
        // ClassCastException before any decoding.
        String rawResult = (String) o;

        kotlin.jvm.internal.Ref.ObjectRef resultRef = JsonUtils.newResultRef(rawResult, "data");
        kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef();
        // Starts blank because AddResultTask reads a blank errorRef as no error, so success is the
        // default unless the exception branch below overwrites it.
        errorRef.element = "";

        Object result;
        // Catching Throwable turns any decode failure into a Result.Failure value, so nothing
        // escapes invoke and the task is still posted.
        try {
            Json json = JsonHolder.json;
            result = json.decodeFromString(ApiResultConfigNewTaskGet.Companion.serializer(), rawResult);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }

        // resultRef is replaced only on a successful parse; on failure errorRef carries the
        // message instead, or the decode exception with no activity.
        if (!(result instanceof kotlin.Result.Failure)) {
            resultRef.element = result;
        }

        Throwable exception = I7.j.a(result);
        if (exception != null) {
            Log.e("GlobalUserApi", "API: json data format error: ", exception);
            Object[] obj = new Object[0];
            Activity activity = JniHelper.instance.activity;
            errorRef.element = (activity != null) ? activity.getString(2132017236, obj) : exception.toString();
        }

        // Decoding runs on the calling thread; only the fragment, toast and NativeState work is
        // moved onto the main thread.
        new Handler(Looper.getMainLooper()).post(new AddResultTask(
                store, taskId, errorRef, resultRef, rawResult,
                fragment, label, url));

        return kotlin.Unit.INSTANCE;
    }
}
