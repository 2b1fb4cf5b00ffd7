/*
 * Runs on the main thread after ApiResponseHandler4 has parsed a reply, and moves the task-list
 * request chain forward. Both modes first drop the reply silently if its session is no longer
 * current. They then decode the same JSON as ApiResultCommon to record the server's version on the
 * session. Mode 0 handles the filter reply: it re-checks the fragment's query and the server's
 * errorCode, applies a minimum-version gate, and sends tasks/sort with a mode-1
 * ApiResponseHandler4. Mode 1 handles that sort reply and on success calls HomeFragment.loadTasks.
 * Errors reach the TaskLoadAction callbacks as strings, and a query failing
 * HomeFragment.isQueryValid invokes the DownloadedApkInfo callback.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import app.settings.DownloadedApkInfo;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.UiErrorCallback;
import kotlin.Result.Failure;
import app.models.ApiResultCommon;
import app.models.ApiResultTasksFilter;
import app.models.ApiResultTasksSort;
import app.models.TaskListQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.serialization.DeserializationStrategy;
import app.ads.SpannableTemplate;
import app.ads.StringResolver;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import app.util.StringResources;
import versions.VersionComparator;

import android.app.Activity;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import java.lang.reflect.Field;

import org.json.JSONObject;

public final class ApiResponseTask implements Runnable {
    public final int mode;
    public final RepeaterApi client;
    public final long taskId;
    /**
     * ApiResponseHandler4 passes its error-message holder in this slot, so a non-blank element
     * means the reply failed to decode.
     */
    public final ObjectRef dataRef;
    public final TaskLoadAction errorCallback;
    /**
     * Holds the decoded reply when decoding succeeded: ApiResultTasksFilter in mode 0 and
     * ApiResultTasksSort in mode 1. It is read only when dataRef's element is blank.
     */
    public final ObjectRef resultRef;
    public final String json;
    public final DownloadedApkInfo failureCallback;
    public final TaskLoadAction errorCallback2;
    public final TaskListQuery taskInfo;
    public final RepeaterApi client2;
    public final long token;
    public final HomeFragment fragment;
    public final long startTime;
    public final long limit;
    public final HomeDataCallback resultCallback;

    /**
     * Mode-0 constructor, told apart from the mode-1 one only by client2 preceding token and
     * fragment.
     */
    public ApiResponseTask(
            RepeaterApi client, long taskId, ObjectRef dataRef, TaskLoadAction errorCallback,
            ObjectRef resultRef, String json, DownloadedApkInfo failureCallback, TaskLoadAction errorCallback2,
            TaskListQuery taskInfo, RepeaterApi client2, long token, HomeFragment fragment, long startTime, long limit,
            HomeDataCallback resultCallback
    ) {
        this.mode = 0;
        this.client = client;
        this.taskId = taskId;
        this.dataRef = dataRef;
        this.errorCallback = errorCallback;
        this.resultRef = resultRef;
        this.json = json;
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
     * Mode-1 constructor, with token and fragment ahead of client2.
     */
    public ApiResponseTask(
            RepeaterApi client, long taskId, ObjectRef dataRef, TaskLoadAction errorCallback,
            ObjectRef resultRef, String json, DownloadedApkInfo failureCallback, TaskLoadAction errorCallback2,
            TaskListQuery taskInfo, long token, HomeFragment fragment, RepeaterApi client2,
            long startTime, long limit, HomeDataCallback resultCallback
    ) {
        this.mode = 1;
        this.client = client;
        this.taskId = taskId;
        this.dataRef = dataRef;
        this.errorCallback = errorCallback;
        this.resultRef = resultRef;
        this.json = json;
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
    public final void run() {
        try {
            switch (mode) {
                case 0:
                    RepeaterApi this$0 = client;
                    long sessionId = taskId;
                    ObjectRef dataRef = this.dataRef;
                    TaskLoadAction errorCallback = this.errorCallback;
                    ObjectRef resultRef = this.resultRef;
                    String rawJson = json;
                    DownloadedApkInfo failureCallback = this.failureCallback;
                    TaskLoadAction onErrorSecondary = errorCallback2;
                    TaskListQuery taskInfo = this.taskInfo;
                    RepeaterApi client2 = this.client2;
                    long token = this.token;
                    long startTime = this.startTime;
                    long limit = this.limit;
                    HomeDataCallback resultCallback = this.resultCallback;
                    HomeFragment fragment = this.fragment;
                    Object decodedCommon;

                    // A reply for a session that is no longer current is dropped without any
                    // callback.
                    boolean isCurrent = this$0.isCurrentSession(sessionId);
                    if (!isCurrent) {
                        return;
                    } else {
                        try {
                            Json json2 = JsonHolder.json;
                            // getClass() throws NullPointerException when JsonHolder.json is null,
                            // and the catch turns that into a failure value.
                            json2.getClass();
                            decodedCommon = (ApiResultCommon) json2.decodeFromString(ApiResultCommon.Companion.serializer(), rawJson);
                        } catch (Throwable th) {
                            decodedCommon = kotlin.ResultKt.createFailure(th);
                        }
                        // The session version is updated only when the ApiResultCommon decode
                        // succeeds. Otherwise it is left as it was and handling continues.
                        if (!(decodedCommon instanceof Failure)) {
                            ApiResultCommon result = (ApiResultCommon) decodedCommon;
                            this$0.session.updateVersion(result.version, sessionId);
                        }
                        String invoke;
                        // The checks run in this order: a decode error message wins, then a
                        // missing decoded result, and only then is the filter result itself
                        // inspected.
                        if (StringUtils.isBlank((CharSequence) dataRef.element)) {
                            Object resultElement = resultRef.element;
                            if (resultElement != null) {
                                ApiResultTasksFilter filterResult = (ApiResultTasksFilter) resultElement;
                                // The query is re-validated against the fragment after the round
                                // trip. If it no longer passes, failureCallback runs and no
                                // further request is made.
                                boolean isValid = HomeFragment.isQueryValid(fragment, token, client2, startTime, limit, taskInfo);
                                if (!isValid) {
                                    failureCallback.invoke();
                                    return;
                                }

                                // errorCode is compared to ok ignoring case, so OK or Ok also
                                // count as success. Any other value sends errorMessage to
                                // errorCallback2.
                                boolean isOk = StringsKt.equals(filterResult.errorCode, "ok", true);
                                if (isOk) {
                                    // The tasks/sort body carries only the query's sort key and
                                    // order. A JSONException from put escapes run through rethrow.
                                    JSONObject jSONObjectPut = new JSONObject().put("key", taskInfo.sortKey).put("order", taskInfo.sortOrder);
                                    Intrinsics.checkNotNull(jSONObjectPut);
                                    RepeaterApi repeaterApi = client2;
                                    // The session id is read from client2 at send time. It becomes
                                    // the id that the mode-1 handler and task later check with
                                    // isCurrentSession.
                                    long sessionId2 = repeaterApi.session.id;
                                    // Look up the minimum server version declared by the result type.
                                    Field[] fields = ApiResultTasksSort.class.getDeclaredFields();
                                    Intrinsics.checkNotNullExpressionValue(fields, "getDeclaredFields(...)");
                                    Field vermin = null; Field field;
                                    int index = 0;

                                    // Linear scan for the first declared field named exactly
                                    // ver_min. If there is none, vermin stays null and the version
                                    // gate below is skipped.
                                    while (true) {
                                        if (index < fields.length) {
                                            field = fields[index];
                                            if (Intrinsics.areEqual(field.getName(), "ver_min")) {
                                                vermin = field;
                                                break;
                                            } else {
                                                index++;
                                            }
                                        } else {
                                            break;
                                        }
                                    }

                                    field = vermin;

                                    if (field != null) {
                                        Object value = StringResources.getFieldValue(field, true, ApiResultTasksSort.class);
                                        if (value instanceof String) {
                                            String verMin = (String) value;
                                            // The request is blocked only when ver_min holds a
                                            // non-blank String, the session has a non-blank
                                            // version, and VersionComparator.isAtLeast(session
                                            // version, ver_min) returns false. A missing field, a
                                            // non-String value or either blank version lets the
                                            // request through.
                                            if (!StringUtils.isBlank(verMin) && !StringUtils.isBlank(repeaterApi.session.version) && !VersionComparator.isAtLeast(repeaterApi.session.version, verMin)) {
                                                // The message is a string resource whose min_ver
                                                // placeholder is filled from the field value. It
                                                // goes to errorCallback2 instead of the request
                                                // being sent.
                                                String string = StringResolver.getFormattedString(new Object[]{}, 2132017238);
                                                SpannableTemplate spannableTemplate = new SpannableTemplate(string);
                                                spannableTemplate.putValue("min_ver", value);
                                                String strApplyPatterns = spannableTemplate.applyPatterns();
                                                onErrorSecondary.invoke(strApplyPatterns);
                                                return;
                                            }
                                        }
                                    }

                                    // The response handler is built with its mode-1 constructor,
                                    // so the sort reply is decoded as ApiResultTasksSort.
                                    // errorCallback2 fills both of that handler's error slots and
                                    // is also given to UiErrorCallback.
                                    repeaterApi.enqueueRequest("tasks/sort", jSONObjectPut, new UiErrorCallback(repeaterApi, sessionId2, onErrorSecondary, 0), new ApiResponseHandler4(repeaterApi, sessionId2, onErrorSecondary, failureCallback, onErrorSecondary, taskInfo, token, fragment, client2, startTime, limit, resultCallback), "api", false);
                                } else {
                                    invoke = filterResult.errorMessage;
                                    onErrorSecondary.invoke(invoke);
                                }
                            } else {
                                // Blank error but no decoded result: errorCallback gets a fixed
                                // resource string, or an empty string when no activity is
                                // available.
                                Object[] objArr2 = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                invoke = activity != null ? StringResources.getString(objArr2, objArr2.length, activity, 2132017236, "getString(...)") : "";
                                errorCallback.invoke(invoke);
                            }
                        } else {
                            // The decode error text is the single format argument of a different
                            // resource string. With no activity, the callback receives an empty
                            // string.
                            Object[] objArr3 = {dataRef.element};
                            Activity activity = JniHelper.instance.activity;
                            invoke = activity != null ? StringResources.getString(objArr3, 1, activity, 2132017333, "getString(...)") : "";
                            errorCallback.invoke(invoke);
                        }
                        return;
                    }

                // Mode 1 applies the same checks to the tasks/sort reply and ends in
                // HomeFragment.loadTasks instead of another request.
                default:
                    RepeaterApi repeaterApi = client;
                    long sessionId2 = taskId;
                    ObjectRef dataRef2 = this.dataRef;
                    TaskLoadAction onError = this.errorCallback;
                    ObjectRef resultRef2 = this.resultRef;
                    String json2 = json;
                    DownloadedApkInfo onSessionChanged = this.failureCallback;
                    TaskLoadAction onErrorSecondary2 = errorCallback2;
                    TaskListQuery taskInfo2 = this.taskInfo;
                    long token2 = this.token;
                    HomeFragment fragment2 = this.fragment;
                    RepeaterApi client2Info = this.client2;
                    long startTime2 = this.startTime;
                    long limit2 = this.limit;
                    Object jsonDecoded;
                    // A non-current session skips everything and reaches the return below, again
                    // without any callback.
                    if (repeaterApi.isCurrentSession(sessionId2)) {
                        try {
                            Json json = JsonHolder.json;
                            json.getClass();
                            DeserializationStrategy serializer2 = ApiResultCommon.Companion.serializer();
                            jsonDecoded = (ApiResultCommon) json.decodeFromString(serializer2, json2);
                        } catch (Throwable throwable99) {
                            jsonDecoded = kotlin.ResultKt.createFailure(throwable99);
                        }

                        if (!(jsonDecoded instanceof Failure)) {
                            ApiResultCommon jsonResultCommon = (ApiResultCommon) jsonDecoded;

                            String version = jsonResultCommon.version;
                            repeaterApi.session.updateVersion(version, sessionId2);
                        }
                        if (!StringUtils.isBlank((CharSequence) dataRef2.element)) {
                            String strApiError;
                            Object[] array = {dataRef2.element};
                            Activity activity = JniHelper.instance.activity;
                            strApiError = (activity != null ? StringResources.getString(array, 1, activity, 2132017333, "getString(...)") : "");
                            onError.invoke(strApiError);
                        } else {
                            Object resultElement = resultRef2.element;

                            if (resultElement != null) {
                                ApiResultTasksSort listQueryResult = (ApiResultTasksSort) resultElement;
                                long currentLimit = limit2;
                                TaskListQuery taskListQueried = taskInfo2;
                                long seek = token2;

                                // Same re-validation as mode 0: a query that no longer passes
                                // triggers failureCallback and stops.
                                boolean isValid = HomeFragment.isQueryValid(fragment2, seek, client2Info, startTime2, currentLimit, taskListQueried);
                                if (!isValid) {
                                    onSessionChanged.invoke();
                                    return;
                                } else if (StringsKt.equals(listQueryResult.errorCode, "ok", true)) {
                                    // On ok in any letter case, the full query converted by
                                    // toParams is passed to loadTasks together with
                                    // errorCallback2, failureCallback and the paging values.
                                    JSONObject jSONObject2 = new JSONObject(taskInfo2.toParams());
                                    HomeDataCallback resultCallbackCurrent = this.resultCallback;
                                    long startTime3 = startTime2;
                                    long limit3 = limit2;
                                    TaskLoadAction onError2 = errorCallback2;
                                    DownloadedApkInfo onSessionChanged2 = this.failureCallback;
                                    TaskListQuery taskInfoCurrent = taskInfo2;
                                    long ts2 = token2;
                                    HomeFragment instance2 = fragment2;
                                    RepeaterApi repeaterApi2 = client2Info;
                                    HomeFragment.loadTasks(
                                            repeaterApi2,
                                            onError2,
                                            onSessionChanged2,
                                            instance2,
                                            taskInfoCurrent,
                                            resultCallbackCurrent,
                                            ts2,
                                            startTime3,
                                            limit3,
                                            jSONObject2
                                    );
                                } else {
                                    // A non-ok errorCode sends the server's errorMessage to
                                    // errorCallback2.
                                    onErrorSecondary2.invoke(listQueryResult.errorMessage);
                                }
                            } else {
                                Object[] array = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                // As in mode 0, a missing decoded result yields the generic
                                // resource message, or an empty string, on errorCallback.
                                String versionMessage = (activity != null ? StringResources.getString(array, array.length, activity, 2132017236, "getString(...)") : "");
                                onError.invoke(versionMessage);
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow never returns. Its return type lets this line read as a throw, so the method
            // needs no return after it.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
