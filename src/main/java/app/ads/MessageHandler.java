/*
 * Handles two callbacks picked by constructor: the one-argument form (kind 0) shows a message
 * string as a toast, and the form taking a GlobalUserApi (kind 1) decodes an API response string
 * as ApiResultCommon JSON. Both post their UI work to the main looper, so invoke may be called on
 * any thread. A decoded result goes to ResultRunnable kind 0; a decode failure is logged and
 * reported through DelayedTaskRunnable kind 1, which shows the format-error toast.
 */
package app.ads;

import kotlinx.serialization.json.Json;
import app.settings.GlobalUserApi;
import app.settings.JsonHolder;

import app.models.ApiResultCommon;

import kotlin.Result;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvalio.android.MainActivity;

/**
 * Grouped message and API-response callbacks.
 */
public final class MessageHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MessageHandler(GlobalUserApi api, MainActivity activity) {
        this.kind = 1;
        this.activity = activity;
    }

    public MessageHandler(MainActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.kind) {
            case 0: {
                String message = (String) value;
                Intrinsics.checkNotNullParameter(message, "message");
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.activity, message));
                return Unit.INSTANCE;
            }
            default: {
                String data = (String) value;
                Intrinsics.checkNotNullParameter(data, "data");
                try {
                    Json json = JsonHolder.json;
                    json.getClass();
                    // Any throwable from decoding, not only a parse error, becomes a failure
                    // value, so invoke itself does not throw for bad data.
                    result = json.decodeFromString(ApiResultCommon.Companion.serializer(), data);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Exactly one of the two posts happens: success goes to ResultRunnable, failure to
                // the error toast.
                if (!(result instanceof Failure)) {
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(0, result));
                }
                Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (exceptionOrNull != null) {
                    Log.e("GlobalUserApi", "API: json data format error: " + exceptionOrNull);
                    new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(this.activity, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
