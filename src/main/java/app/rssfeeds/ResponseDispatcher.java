/*
 * Turns one callback value into one main-thread runnable, choosing the path by kind, which is
 * fixed at construction. Kinds 0, 2, 4, 5, 7, 9, 10, 12 and 14 treat the value as an error message
 * and post a UiUpdateRunnable. Kinds 1, 3, 6, 8, 11, 13 and any other value treat it as a raw JSON
 * response. They decode it with the shared JsonHolder.json into one of seven ApiResult types, log
 * and word any failure, and post a FeedResultRunnable. Each branch builds one runnable carrying
 * the same requests, requestId and fragment, posts it and returns Unit, leaving UI work to the
 * main looper.
 */
package app.rssfeeds;

import kotlinx.serialization.json.Json;
import app.settings.RepeaterApi;
import app.settings.JsonHolder;

import app.models.ApiResultRssFeedItemsAction;
import app.models.ApiResultRssFeedRename;
import app.models.ApiResultRssFeedSortItems;
import app.models.ApiResultRssFeedGetItems;
import app.models.ApiResultRssFeedDelete;
import app.models.ApiResultRssFeedAction;
import app.models.ApiResultRssFeedFilterItems;

import app.home.callbacks.JsonUtils;

import app.util.StringResources;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

/**
 * Each kind fixes both how the Function1 argument is read and which runnable kind is posted. The
 * argument is cast to String without a check, so an argument of any other type throws
 * ClassCastException.
 */
public final class ResponseDispatcher implements kotlin.jvm.functions.Function1 {
    // Selects which response a() handles
    public final int kind;
    /**
     * Never used here. It and requestId are handed to each posted runnable, and UiUpdateRunnable
     * calls requests.isCurrentRequest(requestId) before touching the UI.
     */
    public final RepeaterApi requests;
    public final long requestId;
    public final RssFeedItemsFragment fragment;

    /**
     * kind is stored with no range check, so a value outside 0 to 14 is not rejected but goes to
     * the default branch later.
     */
    public ResponseDispatcher(RepeaterApi requests, long requestId, RssFeedItemsFragment fragment, int kind) {
        this.kind = kind;
        this.requests = requests;
        this.requestId = requestId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The runnable kinds do not match the dispatcher kinds. For example, kind 6 decodes
        // ApiResultRssFeedDelete and posts FeedResultRunnable kind 2, while kind 7 posts
        // UiUpdateRunnable kind 4. Adding or renumbering a case therefore also means checking the
        // receiving runnable's switch.
        switch (this.kind) {
            // Error path: the string is not decoded, just forwarded, and UiUpdateRunnable kind 0
            // puts it in the fragment's TextView.
            case 0:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 0));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String response = (String) obj;
                    // On a failed decode the runnable still receives dataRef exactly as
                    // JsonUtils.newObjectRef created it from the response and the "data" key.
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    // Keeps this initial value on success; it is reassigned only when I7.j.a
                    // returns a non-null throwable below.
                    errorMessageRef.element = "";
                    Object result;
                    // Any throwable from decoding is caught and wrapped, so a() always returns
                    // kotlin.Unit.INSTANCE and posts exactly one runnable, even for a malformed response.
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedSortItems.Companion.serializer(), response);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // Only a result that is not an kotlin.Result.Failure instance is stored as the data.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        dataRef.element = result;
                    }
                    Throwable error = I7.j.a(result);
                    if (error != null) {
                        // Logging comes before the message choice, so the throwable is recorded
                        // whether or not an Activity is attached.
                        StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                        Object[] formatArgs = new Object[0];
                        // The activity is read from JniHelper.instance each time a decode fails,
                        // not cached. Which message is posted therefore depends on what is
                        // attached when this response arrives.
                        Activity activity = JniHelper.instance.activity;
                        // With no activity attached, the message is the decode exception.
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    // Unlike the error kinds, FeedResultRunnable also gets the raw response and
                    // both refs. The refs are complete before the post, so the main thread reads
                    // their final values.
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 0));
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 2 maps to UiUpdateRunnable kind 1, which updates the view the same way as kind
            // 0: refreshing stops, the card shows and the text is set.
            case 2:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 1));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Decodes ApiResultRssFeedGetItems. Apart from the serializer and
                    // FeedResultRunnable kind 1, the steps are those of case 1.
                    String response = (String) obj;
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    errorMessageRef.element = "";
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedGetItems.Companion.serializer(), response);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    // A failed decode leaves dataRef as JsonUtils.newObjectRef created it rather
                    // than clearing it to null.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        dataRef.element = result;
                    }
                    Throwable error = I7.j.a(result);
                    if (error != null) {
                        StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                        Object[] formatArgs = new Object[0];
                        Activity activity = JniHelper.instance.activity;
                        // As in case 1: the string resource when an Activity is attached,
                        // otherwise the throwable's toString.
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 1));
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 4 maps to UiUpdateRunnable kind 2, the only branch there that replaces
            // NativeState.INSTANCE.settings after showing the toast.
            case 4:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 2));
                    return kotlin.Unit.INSTANCE;
                }
            // Kinds 5, 9 and 10 map to UiUpdateRunnable kinds 3, 5 and 6, which only show the
            // message in a long Toast.
            case 5:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 3));
                    return kotlin.Unit.INSTANCE;
                }
            // ApiResultRssFeedDelete response, posted as FeedResultRunnable kind 2 after the same
            // decode steps as case 1.
            case 6:
                {
                    String response = (String) obj;
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    errorMessageRef.element = "";
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedDelete.Companion.serializer(), response);
                    } catch (Throwable th) {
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
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 2));
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 7 maps to the toast-only UiUpdateRunnable kind 4.
            case 7:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 4));
                    return kotlin.Unit.INSTANCE;
                }
            // ApiResultRssFeedRename response, posted as FeedResultRunnable kind 3.
            case 8:
                {
                    String response = (String) obj;
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    errorMessageRef.element = "";
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedRename.Companion.serializer(), response);
                    } catch (Throwable th) {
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
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 3));
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 5));
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 6));
                    return kotlin.Unit.INSTANCE;
                }
            // ApiResultRssFeedAction response, posted as FeedResultRunnable kind 4.
            case 11:
                {
                    String response = (String) obj;
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    errorMessageRef.element = "";
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedAction.Companion.serializer(), response);
                    } catch (Throwable th) {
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
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 4));
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 12 maps to UiUpdateRunnable kind 7, which updates the refresh layout, card and
            // text instead of showing a Toast.
            case 12:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 7));
                    return kotlin.Unit.INSTANCE;
                }
            // ApiResultRssFeedItemsAction response, posted as FeedResultRunnable kind 5.
            case 13:
                {
                    String response = (String) obj;
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    errorMessageRef.element = "";
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedItemsAction.Companion.serializer(), response);
                    } catch (Throwable th) {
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
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 5));
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 14 maps to UiUpdateRunnable kind 8, a value that runnable has no case for, so
            // its default branch handles it.
            case 14:
                {
                    String errorMessage = (String) obj;
                    new Handler(Looper.getMainLooper()).post(new UiUpdateRunnable(this.requests, this.requestId, errorMessage, this.fragment, 8));
                    return kotlin.Unit.INSTANCE;
                }
            // Reached by 15 and by every other kind without a case, negatives included. All of
            // them decode ApiResultRssFeedFilterItems and post FeedResultRunnable kind 6.
            default:
                {
                    String response = (String) obj;
                    kotlin.jvm.internal.Ref.ObjectRef dataRef = JsonUtils.newObjectRef(response, "data");
                    kotlin.jvm.internal.Ref.ObjectRef errorMessageRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    errorMessageRef.element = "";
                    Object result;
                    try {
                        Json json = JsonHolder.json;
                        result = json.decodeFromString(ApiResultRssFeedFilterItems.Companion.serializer(), response);
                    } catch (Throwable th) {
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
                        errorMessageRef.element = activity != null ? StringResources.getString(formatArgs, 0, activity, 2132017236, "getString(...)") : error.toString();
                    }
                    // The seven decoding branches post FeedResultRunnable kinds 0 through 6 in the
                    // order of their cases, ending with 6 here.
                    new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.requests, this.requestId, errorMessageRef, dataRef, response, this.fragment, 6));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
