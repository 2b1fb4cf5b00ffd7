package app.ads;

import app.settings.GlobalUserApi;
import api.JsonHolder;

import app.models.ApiResultCommon;

import core.ExceptionUtils;
import core.Failure;
import core.Result;
import core.Unit;

import serialization.DeserializationStrategy;
import json.Json;

import functions.ResultCallback;

import jvm.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvalio.android.MainActivity;

/**
 * Grouped message and API-response callbacks.
 */
public final class MessageHandler implements ResultCallback {
    /**
     * Kind 0 toasts a message and kind 1 decodes an API response. The api constructor argument is
     * not stored.
     */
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
                Intrinsics.checkNotNullParameter("message", message);
                // Posting to the main looper lets invoke be called from any thread.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this.activity, message));
                return Unit.INSTANCE;
            }
            default: {
                String data = (String) value;
                Intrinsics.checkNotNullParameter("data", data);
                // Any decode exception becomes a Failure, so errors never reach the caller.
                try {
                    Json json = JsonHolder.json;
                    json.getClass();
                    result = json.decodeFromString(data, (DeserializationStrategy) ApiResultCommon.Companion.serializer());
                } catch (Throwable th) {
                    result = Result.createFailure(th);
                }
                // Exactly one post happens: ResultRunnable kind 0 on success, or the kind 1 error
                // toast on failure.
                if (!(result instanceof Failure)) {
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(0, result));
                }
                Throwable exceptionOrNull = ExceptionUtils.exceptionOrNull(result);
                if (exceptionOrNull != null) {
                    Log.e("GlobalUserApi", "API: json data format error: " + exceptionOrNull);
                    new Handler(Looper.getMainLooper()).post(new DelayedTaskRunnable(this.activity, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
