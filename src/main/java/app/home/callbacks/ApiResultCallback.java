/*
 * Moves API replies for a TaskFragment onto the main thread, in the same way as the torrent
 * dispatcher but with eleven variants. The values 0, 2, 4, 6, 7 and 9 of switching_field are error
 * paths that post the string to ToastRunnable variants 0 to 5. The values 1, 3, 5, 8 and any other
 * are reply paths. Case 1 decodes an ApiResultTaskAction and the rest decode an
 * ApiResultTaskPropertyGet, and each posts the decoded object, a failure-message holder and the
 * raw JSON to TaskResponseRunnable variants 0 to 4. Decoding runs on the caller's thread and
 * display happens later on the main looper.
 */
package app.home.callbacks;

import app.util.StringResources;
import app.models.ApiResultTaskAction;
import app.models.ApiResultTaskPropertyGet;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.TaskFragment;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.Json;

/**
 * The argument is cast to String on every path, so a value of any other type throws
 * ClassCastException on the calling thread.
 */
public final class ApiResultCallback implements Function1<Object, Object> {
    // Selects which of the bundled callback variants this instance performs.
    public final int switching_field;
    public final RepeaterApi store;
    public final long taskId;
    public final TaskFragment fragment;

    /**
     * The parameter order matches the torrent dispatcher: store, task id, fragment, then the
     * variant index i, which stays fixed for the life of the object.
     */
    public ApiResultCallback(RepeaterApi repeaterApi, long j, TaskFragment taskFragment, int i) {
        this.switching_field = i;
        this.store = repeaterApi;
        this.taskId = j;
        this.fragment = taskFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Error and reply cases do not strictly alternate, because 6 and 7 are both error paths.
        // Toast variants run 0→0, 2→1, 4→2, 6→3, 7→4, 9→5, and TaskResponseRunnable variants run
        // 1→0, 3→1, 5→2, 8→3, default→4.
        switch (this.switching_field) {
            case 0: {
                String errorMessage = (String) obj;
                // ToastRunnable shows the message only if the task is still the current session of
                // the store and the fragment is still attached.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.store, this.taskId, errorMessage, this.fragment, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                String jsonString = (String) obj;
                // The data holder is replaced only on a successful decode, so the runnable can
                // tell a parsed reply from one that was never set.
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                // Result stays empty unless the decode fails.
                // TaskResponseRunnable reads a non-blank value as the failure.
                result.element = "";
                Object parsed;
                // Catching Throwable and wrapping it as a Result.Failure keeps a malformed reply
                // from throwing out of invoke. The failure is turned into result text instead.
                try {
                    Json json = JsonHolder.json;
                    // Only this reply path decodes ApiResultTaskAction. The TaskResponseRunnable
                    // variant it posts must expect that type when it reads data.
                    parsed = json.decodeFromString(ApiResultTaskAction.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    // The log records the exception itself. The text the user later sees is set
                    // separately below, from a string resource when an activity exists.
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    // With no activity a failed decode puts the exception in result, so result
                    // alone still shows the failure.
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // The raw jsonString is posted along with the parsed object, so the runnable can
                // read fields that the typed result may not carry.
                new Handler(Looper.getMainLooper()).post(new TaskResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                String errorMessage = (String) obj;
                // The same toast path as case 0, only under variant 1.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.store, this.taskId, errorMessage, this.fragment, 1));
                return Unit.INSTANCE;
            }
            case 3: {
                String jsonString = (String) obj;
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                result.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    // Cases 3, 5, 8 and the default all decode the same ApiResultTaskPropertyGet
                    // type. They differ only in the TaskResponseRunnable variant they post.
                    parsed = json.decodeFromString(ApiResultTaskPropertyGet.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // The variant index is the only thing that tells the property-reply runnables
                // apart, so it must stay in step with the case number here.
                new Handler(Looper.getMainLooper()).post(new TaskResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String errorMessage = (String) obj;
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.store, this.taskId, errorMessage, this.fragment, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                String jsonString = (String) obj;
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                result.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    parsed = json.decodeFromString(ApiResultTaskPropertyGet.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                new Handler(Looper.getMainLooper()).post(new TaskResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 2));
                return Unit.INSTANCE;
            }
            case 6: {
                String errorMessage = (String) obj;
                // Cases 6 and 7 are adjacent error paths and post toast variants 3 and 4.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.store, this.taskId, errorMessage, this.fragment, 3));
                return Unit.INSTANCE;
            }
            case 7: {
                String errorMessage = (String) obj;
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.store, this.taskId, errorMessage, this.fragment, 4));
                return Unit.INSTANCE;
            }
            case 8: {
                String jsonString = (String) obj;
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                result.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    parsed = json.decodeFromString(ApiResultTaskPropertyGet.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // Variant 3 of TaskResponseRunnable receives this third property reply.
                new Handler(Looper.getMainLooper()).post(new TaskResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 3));
                return Unit.INSTANCE;
            }
            case 9: {
                String errorMessage = (String) obj;
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.store, this.taskId, errorMessage, this.fragment, 5));
                return Unit.INSTANCE;
            }
            // Reached for 10 and any other unlisted value. These decode as property replies and
            // post variant 4.
            default: {
                String jsonString = (String) obj;
                Ref.ObjectRef<Object> data = ResponseRefs.newRef(jsonString, "data");
                Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
                result.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    parsed = json.decodeFromString(ApiResultTaskPropertyGet.Companion.serializer(), jsonString);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    data.element = parsed;
                }
                Throwable error = parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null;
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    result.element = activity != null ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                new Handler(Looper.getMainLooper()).post(new TaskResponseRunnable(this.store, this.taskId, result, data, jsonString, this.fragment, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
