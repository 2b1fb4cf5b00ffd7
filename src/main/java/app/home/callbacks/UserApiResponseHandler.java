/*
 * Receives the raw JSON text of a task-list reply, decodes it as ApiResultTasksGet, and posts a
 * HomeResponseTask to the main looper to act on the result. The two action variants differ only in
 * what extra carries and in which HomeResponseTask constructor they call. Variant 0 passes a
 * ResultCallback, and variant 1 passes the JSONObject query that drives paging. Decode results
 * reach the posted task through two ObjectRef holders, one for the decoded reply and one for a
 * localized error message.
 */
package app.home.callbacks;

import app.models.ApiResultTasksGet;
import app.models.TaskListQuery;
import app.settings.DownloadedApkInfo;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.util.StringResources;
import app.home.callbacks.HomeResponseTask.ErrorCallback;
import app.home.callbacks.HomeResponseTask.ResultCallback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import org.json.JSONObject;

// Parses a GlobalUserApi task list reply and posts its handling to the main thread.
public final class UserApiResponseHandler implements kotlin.jvm.functions.Function1
{
    /**
     * 0 for the first constructor and 1 for the second; invoke() takes the default branch for 1.
     */
    public final int action;

    // -- GlobalUserApi Context

    public final HomeFragment    fragment;
    /**
     * Holds the constructor's requestId and is forwarded as the request id of HomeResponseTask.
     */
    public final long     fragmentId;
    public final RepeaterApi cache;
    public final long      sessionId;
    /**
     * Forwarded as the generation argument of HomeResponseTask, and from there to
     * HomeFragment.isRequestCurrent.
     */
    public final long      offset;

    // -- Task List Query Context

    public final TaskListQuery       params;
    public final ResultCallback    callback;
    /**
     * Holds a ResultCallback, forEachChunk, in variant 0 and a JSONObject in variant 1.
     */
    public final Object     extra;
    public final ErrorCallback      failureSink;
    public final DownloadedApkInfo    finisher;
    public final RepeaterApi store;
    public final long      id;
    public final ErrorCallback      errorSink;

    public UserApiResponseHandler(
        RepeaterApi store, long id, ErrorCallback errorSink, DownloadedApkInfo finisher,
        ErrorCallback failureSink, HomeFragment fragment,
        long requestId, RepeaterApi cache, long sessionId, long offset,
        TaskListQuery params, ResultCallback forEachChunk, ResultCallback callback)
    {
        this.action = 0;

        this.store = store;
        this.id = id;
        this.errorSink = errorSink;
        this.finisher = finisher;
        this.failureSink = failureSink;
        this.fragment = fragment;
        this.fragmentId = requestId;
        this.cache = cache;
        this.sessionId = sessionId;
        this.offset = offset;
        this.params = params;
        this.extra = forEachChunk;
        this.callback = callback;
    }

    public UserApiResponseHandler(
        RepeaterApi store, long id, ErrorCallback errorSink, DownloadedApkInfo finisher,
        ErrorCallback failureSink, HomeFragment fragment, JSONObject extra,
        TaskListQuery params, ResultCallback callback, long requestId,
        RepeaterApi cache, long sessionId, long offset)
    {
        this.action = 1;

        this.store = store;
        this.id = id;
        this.errorSink = errorSink;
        this.finisher = finisher;
        this.failureSink = failureSink;
        this.fragment = fragment;
        this.extra = extra;
        this.params = params;
        this.callback = callback;
        this.fragmentId = requestId;
        this.cache = cache;
        this.sessionId = sessionId;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object result)
    {
        switch (this.action)
        {
            case 0:
            {
                String json = (String) result;
                // The data holder is first created from the reply text and is overwritten with the
                // fully decoded reply when decoding succeeds.
                final kotlin.jvm.internal.Ref.ObjectRef dataHolder = JsonFieldParser.newRef(json, "data");
                final kotlin.jvm.internal.Ref.ObjectRef messageHolder = new kotlin.jvm.internal.Ref.ObjectRef();

                // An empty message signals success, because HomeResponseTask treats any non-blank
                // text as an error.
                messageHolder.element = "";
                Object response;

                try
                {
                    response = JsonHolder.json.decodeFromString(ApiResultTasksGet.Companion.serializer(), json);
                }
                catch (Throwable e)
                {
                    // Any Throwable from decoding is captured as a Result failure instead of
                    // propagating out of invoke.
                    response = kotlin.ResultKt.createFailure(e);
                }

                if (!(response instanceof kotlin.Result.Failure))
                    dataHolder.element = response;

                Throwable error = I7.j.a(response);
                if (error != null)
                {
                    // The parse error is logged, and the localized message is stored for the main
                    // thread. The message is the exception when no activity is attached.
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    final Object[] args = new Object[0];
                    final Activity activity = JniHelper.instance.activity;
                    messageHolder.element = activity != null
                            ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)")
                            : error.toString();
                }

                (new Handler(Looper.getMainLooper())).post(new HomeResponseTask(
                    this.store, this.id, messageHolder, this.errorSink, dataHolder, json, this.finisher,
                    this.failureSink, this.fragment, this.fragmentId, this.cache, this.sessionId, this.offset,
                    this.params, (ResultCallback) this.extra, this.callback));

                // Returns Unit once the task is posted. The outcome is reported only through the
                // sinks and callbacks handed to the task.
                return kotlin.Unit.INSTANCE;
            }
            default:
            {
                String json = (String) result;
                // Decodes exactly as variant 0 does. Only the extra passed on differs: here it is
                // the JSONObject query used for paging.
                final kotlin.jvm.internal.Ref.ObjectRef dataHolder = JsonFieldParser.newRef(json, "data");
                final kotlin.jvm.internal.Ref.ObjectRef messageHolder = new kotlin.jvm.internal.Ref.ObjectRef();
                messageHolder.element = "";
                Object response;

                try {
                    response = JsonHolder.json.decodeFromString(ApiResultTasksGet.Companion.serializer(), json);
                } catch (Throwable e) {
                    response = kotlin.ResultKt.createFailure(e);
                }

                if (!(response instanceof kotlin.Result.Failure)) {
                    dataHolder.element = response;
                }

                Throwable error = I7.j.a(response);
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    final Object[] args = new Object[0];
                    final Activity activity = JniHelper.instance.activity;
                    messageHolder.element = activity != null
                            ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)")
                            : error.toString();
                }

                (new Handler(Looper.getMainLooper())).post(new HomeResponseTask(
                    this.store, this.id, messageHolder, this.errorSink, dataHolder, json, this.finisher,
                    this.failureSink, this.fragment, (JSONObject) this.extra, this.params, this.callback,
                    this.fragmentId, this.cache, this.sessionId, this.offset));

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
