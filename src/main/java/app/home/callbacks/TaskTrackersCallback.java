/*
 * Handles one outcome of a task/trackers/get request, chosen by branch. Branch 0 takes an error
 * string and posts a UiRunnable. Any other value takes the raw reply body, decodes it and posts a
 * UiUpdateTask2. Both paths move their work to the main looper, carrying the client, the stored id
 * and the owning TaskTrackersFragment.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.models.ApiResultTaskTrackersGet;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.UiRunnable;
import app.util.StringResources;

import com.selvalio.android.core.common.JniHelper;

public final class TaskTrackersCallback implements kotlin.jvm.functions.Function1 {

    public final int branch;
    public final RepeaterApi client;
    /**
     * Holds the session id that fetchTrackers captured before queuing the request; it travels
     * unchanged into the posted task.
     */
    public final long taskId;
    public final TaskTrackersFragment fragment;

    public TaskTrackersCallback(RepeaterApi repeaterApi, long j, TaskTrackersFragment taskTrackersFragment, int i) {
        this.branch = i;
        this.client = repeaterApi;
        this.taskId = j;
        this.fragment = taskTrackersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any branch other than 0 takes the default path; fetchTrackers builds instances with 0
        // and 1.
        switch (this.branch) {
            case 0:
                String str = (String) obj;
                new Handler(Looper.getMainLooper()).post(new UiRunnable(this.client, this.taskId, str, this.fragment, 7));
                return kotlin.Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                kotlin.jvm.internal.Ref.ObjectRef objectRef = JsonUtils.extractField(str2, "data");
                kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
                objectRef2.element = "";
                Object result;
                try {
                    // Decodes the whole reply body, not only the data part. Any Throwable,
                    // including a serialization error, becomes a Result failure instead of
                    // escaping invoke.
                    result = JsonHolder.json.decodeFromString(ApiResultTaskTrackersGet.Companion.serializer(), str2);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // objectRef.element keeps the extractField value unless result is not an kotlin.Result.Failure.
                if (!(result instanceof kotlin.Result.Failure)) {
                    objectRef.element = result;
                }
                Throwable exception = I7.j.a(result);
                // On a decode failure the error is logged and objectRef2 gets a message; on
                // success objectRef2 stays the empty string set above.
                if (exception != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", exception);
                    Activity activity = JniHelper.instance.activity;
                    // Falls back to the decode exception when no activity is present, so
                    // objectRef2.element is never blank here.
                    objectRef2.element = activity != null ? StringResources.resolveString(new Object[0], 0, activity, 2132017236, "getString(...)") : exception.toString();
                }
                new Handler(Looper.getMainLooper()).post(new UiUpdateTask2(this.client, this.taskId, objectRef2, objectRef, str2, this.fragment, 5));
                return kotlin.Unit.INSTANCE;
        }
    }
}
