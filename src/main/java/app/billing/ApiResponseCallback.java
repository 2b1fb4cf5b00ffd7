/*
 * Routes one string callback to main-thread UI work, with the mode chosen at construction deciding
 * how the string is treated. Modes 0, 2 and 4 treat it as a message and post a toast runnable.
 * Modes 1, 3 and any other value decode it as an ApiResultCommon JSON payload. A successful decode
 * posts a ResultRunnable tagged 1, 2 or 3 with the decoded object. A failed decode logs the error
 * and posts a JsonErrorToast tagged 0, 1 or 2 instead, so each call posts exactly one runnable.
 */
package app.billing;

import kotlinx.serialization.json.Json;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;

import app.settings.GlobalUserApi;
import app.settings.JsonHolder;

import app.ads.ResultRunnable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.models.ApiResultCommon;
import app.subtitle.SubtitleToast;

import com.selvalio.android.ui.user.UserFragment;



/**
 * Implements Function1 so it can be passed where a one-argument Kotlin function is expected; every
 * branch of invoke returns Unit.INSTANCE.
 */
public final class ApiResponseCallback implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 falls into the default JSON branch.
     */
    public final int mode;
    public final UserFragment fragment;

    public ApiResponseCallback(GlobalUserApi globalUserApi, UserFragment userFragment, int i) {
        this.mode = i;
        this.fragment = userFragment;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException for a non-String argument, and
                // checkNotNullParameter throws on null, both before anything is posted.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "message");
                // Posting through a main-looper Handler runs the toast on the main thread,
                // whatever thread invoke is called on; LoginErrorToast mode 0 also re-enables the
                // login button.
                new Handler(Looper.getMainLooper()).post(new LoginErrorToast(str, this.fragment, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "data");
                Object result;
                try {
                    Json json = JsonHolder.json;
                    // getClass() throws NullPointerException when the shared Json is null; because
                    // it sits inside the try, that becomes a Failure and leads to the error toast
                    // rather than a crash.
                    json.getClass();
                    result = json.decodeFromString(ApiResultCommon.Companion.serializer(), str);
                } catch (Throwable th) {
                    // Catching Throwable wraps any decoding error in a Result.Failure, so result
                    // holds either the decoded ApiResultCommon or a Failure, never both.
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Failure)) {
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(1, result));
                }
                // The exception is taken only from a Failure; for a decoded object error is null,
                // so the success post above and the error post below never both happen.
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    Log.e("GlobalUserApi", "API: json data format error: " + error);
                    new Handler(Looper.getMainLooper()).post(new JsonErrorToast(this.fragment, 0));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "message");
                // Mode 2 shows the message through SubtitleToast, passing the 29 through
                // unchanged.
                new Handler(Looper.getMainLooper()).post(new SubtitleToast(str, 29, this.fragment));
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "data");
                Object result;
                try {
                    Json json = JsonHolder.json;
                    json.getClass();
                    result = json.decodeFromString(ApiResultCommon.Companion.serializer(), str);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Failure)) {
                    // Same steps as mode 1, but the ResultRunnable is tagged 2 and the error toast
                    // 1, so each receiver can tell the modes apart.
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(2, result));
                }
                Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (error != null) {
                    Log.e("GlobalUserApi", "API: json data format error: " + error);
                    new Handler(Looper.getMainLooper()).post(new JsonErrorToast(this.fragment, 1));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "message");
                // Mode 4 uses LoginErrorToast's default branch, which only toasts while the
                // fragment is visible and leaves the login button alone.
                new Handler(Looper.getMainLooper()).post(new LoginErrorToast(str, this.fragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "data");
                Object data;
                try {
                    Json json = JsonHolder.json;
                    json.getClass();
                    data = json.decodeFromString(ApiResultCommon.Companion.serializer(), str);
                } catch (Throwable th) {
                    data = ResultKt.createFailure(th);
                }
                if (!(data instanceof Failure)) {
                    // Any mode other than 0 to 4, for example 5 or -1, lands here and uses tag 3
                    // for success and 2 for the error toast.
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(3, data));
                }
                Throwable error = (data instanceof Result.Failure ? ((Result.Failure) data).exception : null);
                if (error != null) {
                    Log.e("GlobalUserApi", "API: json data format error: " + error);
                    new Handler(Looper.getMainLooper()).post(new JsonErrorToast(this.fragment, 2));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Holds the same state as the three-argument constructor, without the extra argument.
     */
    public ApiResponseCallback(UserFragment userFragment, int i) {
        this.mode = i;
        this.fragment = userFragment;
    }
}
