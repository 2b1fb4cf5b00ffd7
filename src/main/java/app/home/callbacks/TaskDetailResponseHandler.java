/*
 * Callback for the task detail request, with mode 0 for failures and any other mode for replies;
 * neither path touches the UI itself, and each posts a task to the main looper. A failure posts an
 * ApiResponseTask of kind 3 with the error text. A reply is decoded into ApiResultTaskDetailGet,
 * which replaces the default data on success; on failure the error is logged and an error message
 * set. Either way a UiUpdateTask2 gets the session id, message, data, raw JSON and fragment.
 */
package app.home.callbacks;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.models.ApiResultTaskDetailGet;
import app.settings.ApiResponseTask;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.util.StringResources;

/** Handles the error (mode 0) or the success (any other mode) result of the task detail request */
public final class TaskDetailResponseHandler implements Function1 {

    public final int mode;
    public final RepeaterApi api;
    public final long requestSessionId;
    public final TaskDetailFragment fragment;

    public TaskDetailResponseHandler(RepeaterApi api, long requestSessionId, TaskDetailFragment fragment, int mode) {
        this.mode = mode;
        this.api = api;
        this.requestSessionId = requestSessionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0: {
                // The argument must be a non-null String; anything else throws before any task is
                // posted.
                String errorMessage = (String) result;
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                new Handler(Looper.getMainLooper()).post(new ApiResponseTask(this.api, this.requestSessionId, errorMessage, this.fragment, 3));
                return Unit.INSTANCE;
            }
            default: {
                String jsonData = (String) result;
                // Starts as whatever JsonUtils builds for the data key from the raw text, and is
                // replaced only by a successful decode.
                final ObjectRef resultData = JsonUtils.newResultRef(jsonData, "data");
                final ObjectRef errorMessage = new ObjectRef();
                // Empty means no error; it stays empty unless decoding fails.
                errorMessage.element = "";
                Object decoded;
                try {
                    Json json = JsonHolder.json;
                    // getClass here only forces a null check on the shared Json instance.
                    json.getClass();
                    decoded = json.decodeFromString(ApiResultTaskDetailGet.Companion.serializer(), jsonData);
                } catch (Throwable th) {
                    // A decode failure is wrapped as a Result failure instead of thrown, so the UI
                    // task is still posted.
                    decoded = ResultKt.createFailure(th);
                }
                if (!(decoded instanceof Failure)) {
                    resultData.element = decoded;
                }
                Throwable th2 = (decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null);
                if (th2 != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", th2);
                    Object[] objArr = new Object[0];
                    Activity newActivityRef = JniHelper.instance.activity;
                    // Without a current activity the message is the decode exception, so a decode
                    // failure still reaches the UI as an error.
                    errorMessage.element = newActivityRef != null ? StringResources.getString(objArr, 0, newActivityRef, 2132017236, "getString(...)") : th2.toString();
                }
                // The refs are handed over as holders, so the posted task reads the element values
                // set above.
                new Handler(Looper.getMainLooper()).post(new UiUpdateTask2(this.api, this.requestSessionId, errorMessage, resultData, jsonData, this.fragment, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
