package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's OkHttp callback of a local account call (the package name is the one its callers
 * use; it is no part of the ads SDK). Kind 12: the reply body goes to onSuccess, a failed
 * connection or an HTTP error to onFailure as text, both on the main thread.
 */
public final class HandlerHolder implements Callback {
    public final Object onFailure;
    public final int kind;
    public final Object onSuccess;

    // media3's AudioRendererEventListener.EventDispatcher state that app.support.TaggedWrapper's renderer case reads:
    // the handler events are posted on and the listener that gets them (no app code sets them).
    public Object handler;
    public Object listener;

    public HandlerHolder(Object onFailure, int kind, Object onSuccess) {
        this.onFailure = onFailure;
        this.kind = kind;
        this.onSuccess = onSuccess;
    }

    private void deliver(Object callback, String text) {
        new Handler(Looper.getMainLooper()).post(() -> ((Function1) callback).invoke(text));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        String message = e.getMessage();
        deliver(onFailure, message != null ? message : e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) {
        String data;
        try (ResponseBody body = response.body()) {
            data = body != null ? body.string() : "";
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        if (!response.isSuccessful()) {
            deliver(onFailure, "HTTP " + response.code() + " " + response.message());
            return;
        }
        deliver(onSuccess, data);
    }
}
