/*
 * Decodes a raw JSON response with a serializer chosen by kind: ApiResultTasksDelete for 0 and
 * ApiResultTasksActionV2 otherwise. It then posts a HomeResultTask to the main looper with the
 * decoded value in resultRef, any decode error text in errorRef, and the raw text. kind is
 * normalised to 0 or 1 when passed on. requestId and messageId travel along so the task can pick
 * which id goes with an error shown through HomeFragment.showError.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.models.ApiResultTasksActionV2;
import app.models.ApiResultTasksDelete;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

public final class HomeResponseHandler implements kotlin.jvm.functions.Function1 {
    // 0: parse an ApiResultTasksDelete, otherwise an ApiResultTasksActionV2
    public final int kind;
    public final RepeaterApi store;
    public final long taskId;
    public final long requestId;
    public final HomeFragment fragment;
    public final long messageId;

    /**
     * The parameter order differs from HomeResultTask's constructor, where errorRef, resultRef and
     * rawJson come before requestId and kind is still last.
     */
    public HomeResponseHandler(RepeaterApi store, long taskId, long requestId, HomeFragment fragment, long messageId, int kind) {
        this.kind = kind;
        this.store = store;
        this.taskId = taskId;
        this.requestId = requestId;
        this.fragment = fragment;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes a String argument.
        String rawResult = (String) o;

        kotlin.jvm.internal.Ref.ObjectRef resultRef = JsonUtils.newResultRef(rawResult, "data");
        kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef();
        // HomeResultTask treats blank as no error.
        errorRef.element = "";

        Object result;
        // The serializer must match kind, because HomeResultTask casts resultRef.element to the
        // type chosen by the same kind test.
        try {
            Json json = JsonHolder.json;
            if (kind == 0) {
                result = json.decodeFromString(ApiResultTasksDelete.Companion.serializer(), rawResult);
            } else {
                result = json.decodeFromString(ApiResultTasksActionV2.Companion.serializer(), rawResult);
            }
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }

        // Replaced only when parsing did not yield an kotlin.Result.Failure; otherwise resultRef keeps what
        // JsonUtils.newResultRef set.
        if (!(result instanceof kotlin.Result.Failure)) {
            resultRef.element = result;
        }

        Throwable exception = I7.j.a(result);
        if (exception != null) {
            Log.e("GlobalUserApi", "API: json data format error: ", exception);
            Object[] obj = new Object[0];
            Activity activity = JniHelper.instance.activity;
            // With no activity attached the error text is the decode exception.
            errorRef.element = (activity != null) ? activity.getString(2132017236, obj) : exception.toString();
        }

        // The expression kind == 0 ? 0 : 1 maps any non-zero kind, for example 2, to 1, which is
        // the ApiResultTasksActionV2 branch in HomeResultTask.
        new Handler(Looper.getMainLooper()).post(new HomeResultTask(
                store, taskId, errorRef, resultRef, rawResult,
                requestId, fragment, messageId, kind == 0 ? 0 : 1));

        return kotlin.Unit.INSTANCE;
    }
}
