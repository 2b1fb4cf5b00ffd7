/*
 * Reply handler used by ServersFragment for its servers request. Kind 0 takes an error message and
 * any other kind takes the raw response JSON. Either way the result is posted to the main looper:
 * the error as a UiRunnable with code 5, and the decoded ApiResultTaskServersGet or its failure
 * text as a UiUpdateTask2 with code 3. Each posted runnable carries the stored id and fragment.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;

import app.models.ApiResultTaskServersGet;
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

public final class PeersResponseCallback implements Function1 {
    public final int kind;
    public final RepeaterApi api;
    /**
     * ServersFragment passes the session id captured when the request was sent.
     */
    public final long taskId;
    public final ServersFragment fragment;

    public PeersResponseCallback(RepeaterApi api, long taskId, ServersFragment fragment, int kind) {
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
                handler.post(new UiRunnable(requestApi, taskId, errorMessage, fragment, 5));
                return Unit.INSTANCE;
            }
            default: {
                String responseJson = (String) obj;
                // dataRef starts as whatever JsonRefs extracts for the "data" key. The whole
                // decoded result replaces it only when decoding succeeds, and errorRef stays "" in
                // that case.
                ObjectRef dataRef = JsonRefs.create(responseJson, "data");
                ObjectRef errorRef = new ObjectRef();
                errorRef.element = "";

                Object parsed;
                // The catch turns a decode error into a Result.Failure value, so parsed is either
                // the decoded object or the failure wrapper.
                try {
                    parsed = JsonHolder.json.decodeFromString(ApiResultTaskServersGet.Companion.serializer(), responseJson);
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
                    // Without a current activity no string can be loaded, and the error is the
                    // decode exception.
                    errorRef.element = activity != null ? StringResources.formatString(new Object[0], 0, activity, 2132017236, "getString(...)") : exception.toString();
                }

                // Posting to the main looper puts the UI update on the main thread, whatever
                // thread invoke runs on.
                Handler handler2 = new Handler(Looper.getMainLooper());
                RepeaterApi requestApi = api;
                handler2.post(new UiUpdateTask2(requestApi, taskId, errorRef, dataRef, responseJson, fragment, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
