/*
 * Decodes a raw JSON response as ApiResultTasksDelete and records either the decoded value in
 * resultRef or an error message in errorRef. It then posts a HomeRefreshTask to the main looper
 * with those refs and the raw text. store and taskId drive the first session check in that task.
 * itemStore, itemId and items pass through untouched for the second check and for the task
 * removal.
 */
package app.home.callbacks;

import kotlinx.serialization.json.Json;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.models.ApiResultTasksDelete;
import app.models.Task;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.HomeFragment;

import java.util.ArrayList;

public final class HomeRefreshResponseHandler implements kotlin.jvm.functions.Function1 {
    public final RepeaterApi store;
    public final long taskId;
    public final HomeFragment fragment;
    public final RepeaterApi itemStore;
    public final long itemId;
    public final ArrayList<Task> items;

    public HomeRefreshResponseHandler(RepeaterApi store, long taskId, HomeFragment fragment, RepeaterApi itemStore, long itemId, ArrayList<Task> items) {
        this.store = store;
        this.taskId = taskId;
        this.fragment = fragment;
        this.itemStore = itemStore;
        this.itemId = itemId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes invoke receives a String; anything else throws before decoding.
        String rawResult = (String) o;

        kotlin.jvm.internal.Ref.ObjectRef resultRef = JsonUtils.newResultRef(rawResult, "data");
        kotlin.jvm.internal.Ref.ObjectRef errorRef = new kotlin.jvm.internal.Ref.ObjectRef();
        // HomeRefreshTask reads blank as no error; only a failed decode below overwrites it.
        errorRef.element = "";

        Object result;
        // Any Throwable from decoding becomes a Result.Failure, so the task below is posted
        // whatever the input.
        try {
            Json json = JsonHolder.json;
            result = json.decodeFromString(ApiResultTasksDelete.Companion.serializer(), rawResult);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }

        // A successful decode replaces whatever JsonUtils.newResultRef placed in resultRef.
        if (!(result instanceof kotlin.Result.Failure)) {
            resultRef.element = result;
        }

        Throwable exception = I7.j.a(result);
        if (exception != null) {
            Log.e("GlobalUserApi", "API: json data format error: ", exception);
            Object[] objArr = new Object[0];
            Activity activity = JniHelper.instance.activity;
            // Without an activity the error text is the decode exception.
            errorRef.element = (activity != null) ? activity.getString(2132017236, objArr) : exception.toString();
        }

        // Decoding stays on the calling thread, while everything that touches the fragment waits
        // for the main looper.
        new Handler(Looper.getMainLooper()).post(new HomeRefreshTask(
                store, taskId, errorRef, resultRef, rawResult,
                fragment, itemStore, itemId, items));

        return kotlin.Unit.INSTANCE;
    }
}
