/*
 * Parses one JSON reply from the task-list request chain and hands the outcome to ApiResponseTask
 * on the main thread. Mode 0 decodes the reply as ApiResultTasksFilter and mode 1 decodes it as
 * ApiResultTasksSort. The mode is fixed by which constructor is used, and the two constructors
 * differ only in where the RepeaterApi client2 parameter sits relative to token and fragment. A
 * decode failure becomes a non-blank error message rather than a thrown exception. Both the
 * message and the decoded value travel to the runnable in ObjectRef holders. ApiResponseTask's
 * mode 0 is what builds a mode-1 handler for the follow-up tasks/sort request.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import app.settings.DownloadedApkInfo;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import app.models.ApiResultTasksFilter;
import app.models.ApiResultTasksSort;
import app.models.TaskListQuery;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.serialization.DeserializationStrategy;
import app.util.StringResources;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

public final class ApiResponseHandler4 implements Function1 {
    public final int mode;
    public final RepeaterApi client;
    public final long taskId;
    /**
     * errorCallback and errorCallback2 are kept as separate slots, but the handler built by
     * ApiResponseTask passes the same callback for both.
     */
    public final TaskLoadAction errorCallback;
    public final DownloadedApkInfo failureCallback;
    public final TaskLoadAction errorCallback2;
    public final TaskListQuery taskInfo;
    public final long token;
    public final HomeFragment fragment;
    public final RepeaterApi client2;
    public final long startTime;
    public final long limit;
    public final HomeDataCallback resultCallback;

    /**
     * Constructor that selects mode 0 (filter reply): client2 comes before token and fragment.
     */
    public ApiResponseHandler4(RepeaterApi client, long taskId, TaskLoadAction errorCallback,
                               DownloadedApkInfo failureCallback, TaskLoadAction errorCallback2, TaskListQuery taskInfo,
                               RepeaterApi client2, long token, HomeFragment fragment, long startTime, long limit, HomeDataCallback resultCallback
                               ) {
        this.mode = 0;
        this.client = client;
        this.taskId = taskId;
        this.errorCallback = errorCallback;
        this.failureCallback = failureCallback;
        this.errorCallback2 = errorCallback2;
        this.taskInfo = taskInfo;
        this.client2 = client2;
        this.token = token;
        this.fragment = fragment;
        this.startTime = startTime;
        this.limit = limit;
        this.resultCallback = resultCallback;
    }

    /**
     * Constructor that selects mode 1 (sort reply): token and fragment come before client2.
     * Because the parameter types differ, the argument order at the call site decides which mode
     * is built.
     */
    public ApiResponseHandler4(RepeaterApi client, long taskId, TaskLoadAction errorCallback,
                               DownloadedApkInfo failureCallback, TaskLoadAction errorCallback2, TaskListQuery taskInfo,
                               long token, HomeFragment fragment, RepeaterApi client2, long startTime, long limit,
                               HomeDataCallback resultCallback
    ) {
        this.mode = 1;
        this.client = client;
        this.taskId = taskId;
        this.errorCallback = errorCallback;
        this.failureCallback = failureCallback;
        this.errorCallback2 = errorCallback2;
        this.taskInfo = taskInfo;
        this.token = token;
        this.fragment = fragment;
        this.client2 = client2;
        this.startTime = startTime;
        this.limit = limit;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                String rawJson = (String) obj;
                // The holder starts with whatever JsonUtils.extractField returns for the data
                // field, and it is overwritten below only when the full decode succeeds.
                ObjectRef dataRef = JsonUtils.extractField(rawJson, "data");
                ObjectRef errorMsgRef = new ObjectRef();
                // An empty message means no decode error. ApiResponseTask treats any non-blank
                // value as a failure and reports it instead of reading the data.
                errorMsgRef.element = "";
                Object jsonDecoded;
                try {
                    Json json = JsonHolder.json;
                    // getClass() throws NullPointerException if JsonHolder.json is null, so that
                    // case also lands in the catch and counts as a decode failure.
                    json.getClass();
                    DeserializationStrategy serializer2 = ApiResultTasksFilter.Companion.serializer();
                    jsonDecoded = json.decodeFromString(serializer2, rawJson);
                } catch (Throwable throwable) {
                    // Any Throwable from decoding is wrapped as a kotlin Result failure, so the
                    // instanceof Failure checks below can tell a decoded object from an error
                    // without rethrowing.
                    jsonDecoded = kotlin.ResultKt.createFailure(throwable);
                }
                if (!(jsonDecoded instanceof Failure)) {
                    dataRef.element = jsonDecoded;
                }
                Throwable failureException = (jsonDecoded instanceof Result.Failure ? ((Result.Failure) jsonDecoded).exception : null);
                if (failureException != null) {
                    // On failure the error is logged and the message comes from a string resource
                    // via the current activity. With no activity, the exception's toString() is
                    // used, which always holds at least the class name, so the message stays
                    // non-blank.
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", failureException);
                    Object[] array = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    Object strApiError = (activity != null ? StringResources.getString(array, 0, activity, 2132017236, "getString(...)") : failureException.toString());
                    errorMsgRef.element = strApiError;
                }
                Looper mainLooper = Looper.getMainLooper();
                // Callbacks, fragment access and the session check in ApiResponseTask run on the
                // main looper, whatever thread called invoke.
                Handler handler = new Handler(mainLooper);
                TaskLoadAction errorCallback = this.errorCallback;
                DownloadedApkInfo failureCallback = this.failureCallback;
                TaskLoadAction errorCallback2 = this.errorCallback2;
                TaskListQuery taskInfo = this.taskInfo;
                HomeDataCallback resultCallback = this.resultCallback;
                RepeaterApi client = this.client;
                long taskId = this.taskId;
                RepeaterApi client2 = this.client2;
                long token = this.token;
                HomeFragment fragment = this.fragment;
                long startTime = this.startTime;
                long limit = this.limit;
                // The arguments follow ApiResponseTask's mode-0 constructor: the error-message
                // holder goes into its dataRef slot and the data holder into its resultRef slot.
                Runnable runnable = new ApiResponseTask(client, taskId, errorMsgRef, errorCallback, dataRef,
                        rawJson, failureCallback, errorCallback2, taskInfo, client2, token, fragment, startTime,
                        limit, resultCallback);
                handler.post(runnable);
                // invoke returns Unit at once, and the outcome is delivered only through the
                // posted runnable.
                return Unit.INSTANCE;
            }
            // Any mode other than 0 (the constructors set only 1) handles the tasks/sort reply in
            // the same way, but decodes it as ApiResultTasksSort.
            default: {
                String rawJson2 = (String) obj;
                ObjectRef dataRef2 = JsonUtils.extractField(rawJson2, "data");
                ObjectRef errorMsgRef2 = new ObjectRef();
                errorMsgRef2.element = "";

                Object jsonDecoded2;
                try {
                    Json json = JsonHolder.json;
                    json.getClass();
                    jsonDecoded2 = json.decodeFromString(ApiResultTasksSort.Companion.serializer(), rawJson2);
                } catch (Throwable throwable) {
                    jsonDecoded2 = kotlin.ResultKt.createFailure(throwable);
                }
                if (!(jsonDecoded2 instanceof Failure)) {
                    dataRef2.element = jsonDecoded2;
                }
                Throwable decodeFailure = (jsonDecoded2 instanceof Result.Failure ? ((Result.Failure) jsonDecoded2).exception : null);

                if (decodeFailure != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", decodeFailure);
                    Object[] array2 = new Object[0];
                    Object strApiError2;
                    Activity activity2 = JniHelper.instance.activity;
                    strApiError2 = (activity2 != null ? StringResources.getString(array2, 0, activity2, 2132017236, "getString(...)") : decodeFailure.toString());
                    errorMsgRef2.element = strApiError2;
                }
                Looper mainLooper2 = Looper.getMainLooper();
                Handler handler2 = new Handler(mainLooper2);
                TaskLoadAction errorCallback3 = this.errorCallback;
                DownloadedApkInfo failureCallback1 = this.failureCallback;
                TaskLoadAction errorCallback22 = this.errorCallback2;
                TaskListQuery taskInfo1 = this.taskInfo;
                HomeDataCallback resultCallback1 = this.resultCallback;
                RepeaterApi client = this.client;
                long taskId = this.taskId;
                long token = this.token;
                HomeFragment fragment = this.fragment;
                RepeaterApi client2 = this.client2;
                long startTime2 = this.startTime;
                long limit = this.limit;

                // Here token and fragment precede client2, which selects ApiResponseTask's mode-1
                // constructor, so the sort result is handled by its default branch.
                Runnable runnable1 = new ApiResponseTask(client, taskId, errorMsgRef2, errorCallback3, dataRef2,
                        rawJson2, failureCallback1, errorCallback22,
                        taskInfo1, token, fragment, client2, startTime2, limit, resultCallback1);
                handler2.post(runnable1);
                return Unit.INSTANCE;
            }
        }
    }
}
