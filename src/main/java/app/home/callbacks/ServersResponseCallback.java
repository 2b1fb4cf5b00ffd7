/*
 * Reply handler that carries a TaskStatusFragment. Kind 0 takes an error message and any other
 * kind takes the raw response JSON, which is decoded as ApiResultTaskStatusGet. Either result is
 * posted to the main looper: the error as a UiRunnable with code 6, the decoded data or its
 * failure text as a UiUpdateTask2 with code 4. The stored id and fragment are passed through
 * unchanged.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;

import app.models.ApiResultTaskStatusGet;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.UiRunnable;

import kotlin.jvm.functions.Function1;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Result;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ServersResponseCallback implements Function1 {
    public final int kind;
    public final RepeaterApi api;
    public final long taskId;
    public final TaskStatusFragment fragment;

    public ServersResponseCallback(RepeaterApi api, long taskId, TaskStatusFragment fragment, int kind) {
        this.kind = kind;
        this.api = api;
        this.taskId = taskId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String errorMessage = (String) obj;
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                Handler handler = new Handler(Looper.getMainLooper());
                RepeaterApi requestApi = api;
                handler.post(new UiRunnable(requestApi, taskId, errorMessage, fragment, 6));
                return Unit.INSTANCE;
            }
            default: {
                String responseJson = (String) obj;
                // dataRef starts as what JsonRefs extracts for the "data" key. The whole decoded
                // result replaces it only when decoding succeeds.
                ObjectRef dataRef = JsonRefs.create(responseJson, "data");
                ObjectRef errorRef = new ObjectRef();
                // Stays "" when decoding succeeds, which is how a success reaches the posted
                // update.
                errorRef.element = "";

                Object parsed;
                // The catch turns a decode error into a Result.Failure value, so parsed is either
                // the decoded object or that wrapper.
                try {
                    parsed = JsonHolder.json.decodeFromString(ApiResultTaskStatusGet.Companion.serializer(), responseJson);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }

                if (!(parsed instanceof Result.Failure)) {
                    dataRef.element = parsed;
                }

                Throwable exception = (parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null);
                if (exception != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", exception);
                    Activity activity = JniHelper.instance.activity;
                    // The error text is loaded only when an activity is available. Otherwise it
                    // is the decode exception.
                    errorRef.element = activity != null ? StringResources.formatString(new Object[0], 0, activity, 2132017236, "getString(...)") : exception.toString();
                }

                // The post puts the UI update on the main thread, whatever thread invoke runs on.
                Handler handler2 = new Handler(Looper.getMainLooper());
                RepeaterApi requestApi = api;
                handler2.post(new UiUpdateTask2(requestApi, taskId, errorRef, dataRef, responseJson, fragment, 4));
                return Unit.INSTANCE;
            }
        }
    }
}
