/*
 * Callback that hands a feed request's outcome back to the main thread. Kind 0 receives an error
 * string and posts a UiRunnable with it. Any other kind receives the raw response, decodes it as
 * an ApiResultRssFeedAdd, and posts a UiUpdateTask2 carrying the message and payload holders plus
 * the raw text. Both paths post through a Handler bound to the main Looper, so the posted tasks
 * run on the UI thread.
 */
package app.rssfeeds;

import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.UiRunnable;

import app.models.ApiResultRssFeedAdd;

import app.home.callbacks.StringsUtils;
import app.home.callbacks.UiUpdateTask2;

import app.util.StringResources;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.AddFeedFragment;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FeedResponseHandler implements Function1 {
    /**
     * 0 selects the error-string path; any other value selects the response-decoding path.
     */
    public final int kind;
    public final AddFeedFragment fragment;
    public final long feedId;
    public final RepeaterApi store;

    public FeedResponseHandler(RepeaterApi repeaterApi, long feedId, AddFeedFragment fragment, int kind) {
        this.kind = kind;
        this.store = repeaterApi;
        this.feedId = feedId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String errorMessage = (String) obj;
                // Posting to the main Looper lets invoke() be called from any thread while the
                // task still runs on the UI thread.
                new Handler(Looper.getMainLooper()).post(new UiRunnable(this.store, this.feedId, errorMessage, this.fragment, 9));
                return Unit.INSTANCE;
            }
            default: {
                String response = (String) obj;
                // Seeds the payload holder from the response's data field; a successful full
                // decode below replaces that value.
                Ref.ObjectRef payload = StringsUtils.extractField(response, "data");
                Ref.ObjectRef message = new Ref.ObjectRef();
                // An empty message means no error; only a decode failure fills it in.
                message.element = "";
                Object result;
                try {
                    // The whole response is decoded, not just its data field, and any Throwable
                    // becomes a Result failure instead of escaping the callback.
                    result = JsonHolder.json.decodeFromString(ApiResultRssFeedAdd.Companion.serializer(), response);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (!(result instanceof Result.Failure)) {
                    payload.element = result;
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                // On decode failure the message becomes the generic error string, or is the decode
                // exception when no activity is available.
                if (error != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                    Object[] args = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    message.element = activity != null ? StringResources.format(args, 0, activity, 2132017236, "getString(...)") : error.toString();
                }
                // Message, payload and raw response travel in shared holders, so the receiver sees
                // a decode error as a non-blank message.
                new Handler(Looper.getMainLooper()).post(new UiUpdateTask2(this.store, this.feedId, message, payload, response, this.fragment, 6));
                // Function1 must return a value, so Unit is returned once the task is posted.
                return Unit.INSTANCE;
            }
        }
    }
}
