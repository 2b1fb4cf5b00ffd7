/*
 * Handles the reply to a request decoded as ApiResultTaskPeersGet; the argument is either an error
 * message or a raw response string, depending on mode. Mode 0 posts an ApiErrorTask with the
 * message to the main looper. Every other mode decodes the response, turns a decoding failure into
 * an error text, and posts a UiUpdateTask2 carrying both refs and the raw response. Both branches
 * hand their work to the main thread instead of touching the fragment from the calling thread.
 */
package app.home.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.models.ApiResultTaskPeersGet;
import app.settings.ApiErrorTask;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.util.StringResources;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.Json;

import com.selvalio.android.core.common.JniHelper;

/**
 * A Kotlin Function1 whose single invoke serves two roles, chosen once by the mode passed to the
 * constructor.
 */
public final class ApiResponseHandler2 implements Function1 {
    /**
     * Mode 0 selects the error-message branch; any other value selects the response-decoding
     * branch.
     */
    public final int mode;
    public final RepeaterApi api;
    public final PeersFragment callback;
    public final long taskId;

    public ApiResponseHandler2(RepeaterApi api, long taskId, PeersFragment peersFragment, int i) {
        this.mode = i;
        this.api = api;
        this.taskId = taskId;
        this.callback = peersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String errorMessage = (String) obj;
                // Posting to the main looper runs the task on the main thread whatever thread
                // invoke was called on; the trailing 4 is passed through to ApiErrorTask
                // unchanged.
                new Handler(Looper.getMainLooper()).post(new ApiErrorTask(this.api, this.taskId, errorMessage, this.callback, 4));
                return Unit.INSTANCE;
            }
            default: {
                String response = (String) obj;
                // dataRef is overwritten only when decoding succeeds; after a failure it keeps
                // whatever ResultRefs.newRef put there.
                Ref.ObjectRef dataRef = ResultRefs.newRef(response, "data");
                Ref.ObjectRef errorRef = new Ref.ObjectRef();
                String empty = "";
                // errorRef stays empty unless decoding fails, so an empty value is how the posted
                // task can tell success from failure.
                errorRef.element = "";
                Object parsed;
                try {
                    Json json = JsonHolder.json;
                    // Any Throwable from decoding is caught and wrapped as a Result.Failure, so
                    // parsed ends up as either the decoded object or a Failure, never an exception
                    // in flight.
                    parsed = json.decodeFromString(ApiResultTaskPeersGet.Companion.serializer(), response);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                if (!(parsed instanceof Result.Failure)) {
                    dataRef.element = parsed;
                }
                // The exception is pulled out of the Failure; it is null whenever decoding
                // succeeded.
                Throwable error = (parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null);
                if (error != null) {
                    // The decode error is logged before the user-facing text is chosen, so it is
                    // recorded even when the text falls back to error.toString().
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    // The error text comes from string resources, which need a live activity.
                    // Without one it is the decode exception.
                    errorRef.element = activity != null
                            ? StringResources.getString(args, 0, activity, 2132017236, "getString(...)")
                            : error.toString();
                }
                // Both refs are shared by reference with UiUpdateTask2, which reads them later on
                // the main thread.
                new Handler(Looper.getMainLooper()).post(
                        new UiUpdateTask2(this.api, this.taskId, errorRef, dataRef, response, this.callback, 2));
                return Unit.INSTANCE;
            }
        }
    }
}
