/*
 * Decodes a raw response string as an ApiResultTaskAdd on the calling thread, then hands the
 * outcome to the main thread through a single FeedUpdateRunnable. On success dataRef carries the
 * decoded object; on failure it keeps whatever JsonUtils.newObjectRef put there. An error message
 * travels in errorMessageRef, and the raw response goes along too. The six Ref.IntRef holders are
 * never read or written here, only forwarded, so the runnable works on the same mutable ints as
 * the code that built this handler.
 */
package app.rssfeeds;

import kotlinx.serialization.json.Json;
import app.settings.RepeaterApi;
import app.settings.JsonHolder;

import app.models.ApiResultTaskAdd;

import app.home.callbacks.JsonUtils;

import app.util.StringResources;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

public final class JsonResponseHandler implements kotlin.jvm.functions.Function1 {
    public final RepeaterApi requests;
    public final long requestId;
    public final kotlin.jvm.internal.Ref.IntRef feedState;
    public final kotlin.jvm.internal.Ref.IntRef itemState;
    public final kotlin.jvm.internal.Ref.IntRef linkState;
    public final RssFeedItemsFragment fragment;
    public final kotlin.jvm.internal.Ref.IntRef readState;
    public final kotlin.jvm.internal.Ref.IntRef starState;
    public final kotlin.jvm.internal.Ref.IntRef syncState;

    public JsonResponseHandler(RepeaterApi requests, long requestId, kotlin.jvm.internal.Ref.IntRef feedState, kotlin.jvm.internal.Ref.IntRef itemState, kotlin.jvm.internal.Ref.IntRef linkState, RssFeedItemsFragment fragment, kotlin.jvm.internal.Ref.IntRef readState, kotlin.jvm.internal.Ref.IntRef starState, kotlin.jvm.internal.Ref.IntRef syncState) {
        this.requests = requests;
        this.requestId = requestId;
        this.feedState = feedState;
        this.itemState = itemState;
        this.linkState = linkState;
        this.fragment = fragment;
        this.readState = readState;
        this.starState = starState;
        this.syncState = syncState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String response = (String) obj;
        // dataRef starts from what JsonUtils.newObjectRef builds from the response and the "data"
        // key; only a successful decode overwrites it.
        kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
        kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
        errorMessageRef.element = "";
        Object result;
        try {
            Json json = JsonHolder.json;
            result = json.decodeFromString(ApiResultTaskAdd.Companion.serializer(), response);
        } catch (Throwable th) {
            // Every throwable from decoding becomes a Result failure instead of escaping invoke,
            // so a malformed response still reaches the runnable below.
            result = kotlin.ResultKt.createFailure(th);
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            dataRef.element = result;
        }
        Throwable error = I7.j.a(result);
        if (error != null) {
            StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
            Object[] formatArgs = new Object[0];
            Activity activity = JniHelper.instance.activity;
            // With no activity attached, the message is the decode exception.
            errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
        }
        // Both refs are complete before the post, so the runnable, run later on the main looper,
        // reads their final values while invoke returns Unit at once.
        new Handler(Looper.getMainLooper()).post(new FeedUpdateRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.feedState, this.itemState, this.linkState, this.fragment, this.readState, this.starState, this.syncState));
        return kotlin.Unit.INSTANCE;
    }
}
