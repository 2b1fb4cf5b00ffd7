/*
 * Routes replies of RssFeedsFragment requests to main-thread work chosen by kind. Kinds 0, 2, 4
 * and 5 take an error string and post FeedErrorRunnable with kinds 0, 1, 2 and 3. Kinds 1 and 3
 * and any other value take a JSON body and decode it as ApiResultRssFeedsSort,
 * ApiResultRssFeedsGet or ApiResultRssFeedsAction. They then post FeedLoadTask with kinds 0, 1 and
 * 2, passing the decoded object, an error message and the raw body. Each branch returns
 * Unit.INSTANCE and leaves all UI work to the posted task.
 */
package app.rssfeeds;

import app.models.ApiResultRssFeedsAction;
import app.models.ApiResultRssFeedsGet;
import app.models.ApiResultRssFeedsSort;

import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.home.callbacks.JsonUtils;
import app.util.StringResources;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

public final class FeedResponseCallback implements Function1 {
    // even kinds below 6 and 5 receive an error message, the others a JSON response
    public final int kind;
    /**
     * Passed with requestId to each posted task; FeedErrorRunnable uses the pair to drop replies
     * when isCurrentSession is false.
     */
    public final RepeaterApi repository;
    public final long requestId;
    /**
     * The same fragment instance goes to every task, whatever the kind.
     */
    public final RssFeedsFragment fragment;

    public FeedResponseCallback(RepeaterApi repository, long requestId, RssFeedsFragment fragment, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.requestId = requestId;
        this.fragment = fragment;
    }

    /**
     * obj is cast to String in every branch, so any other type throws ClassCastException before
     * anything is posted.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                String str2 = (String) obj;
                // Error kind 0 maps to FeedErrorRunnable kind 0, which stops the spinner and fills
                // the error card.
                new Handler(Looper.getMainLooper()).post(new FeedErrorRunnable(this.repository, this.requestId, str2, this.fragment, 0));
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                ObjectRef extractField = JsonUtils.extractField(str3, "data");
                ObjectRef objectRef = new ObjectRef();
                // Starts as "" so that a successful decode leaves no message; only a decode
                // failure sets it.
                objectRef.element = "";
                Object result;
                try {
                    // Decoding runs on the calling thread; only the result handling is posted to
                    // the main looper.
                    result = JsonHolder.json.decodeFromString(ApiResultRssFeedsSort.Companion.serializer(), str3);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // On success the decoded sort reply replaces what extractField put into the ref.
                if (!(result instanceof Result.Failure)) {
                    extractField.element = result;
                }
                // On failure the raw body still goes to FeedLoadTask together with a generic
                // message. That message is the decode exception if JniHelper holds no activity.
                Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (exception != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", exception);
                    Object[] objArr = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    objectRef.element = activity != null ? StringResources.getString(objArr, 0, activity, 2132017236, "getString(...)") : exception.toString();
                }
                // Task kind 0 carries the sort reply, with the raw body str3 passed along as well.
                new Handler(Looper.getMainLooper()).post(new FeedLoadTask(this.repository, this.requestId, objectRef, extractField, str3, this.fragment, 0));
                return Unit.INSTANCE;
            case 2:
                String str4 = (String) obj;
                // Error kind 2 posts runnable kind 1, whose UI steps match kind 0.
                new Handler(Looper.getMainLooper()).post(new FeedErrorRunnable(this.repository, this.requestId, str4, this.fragment, 1));
                return Unit.INSTANCE;
            case 3:
                String str5 = (String) obj;
                ObjectRef extractField2 = JsonUtils.extractField(str5, "data");
                ObjectRef objectRef2 = new ObjectRef();
                objectRef2.element = "";
                Object result2;
                try {
                    // The get reply uses the same decode, log and message steps as the sort reply
                    // above.
                    result2 = JsonHolder.json.decodeFromString(ApiResultRssFeedsGet.Companion.serializer(), str5);
                } catch (Throwable e) {
                    result2 = ResultKt.createFailure(e);
                }
                if (!(result2 instanceof Result.Failure)) {
                    extractField2.element = result2;
                }
                Throwable exception2 = (result2 instanceof Result.Failure ? ((Result.Failure) result2).exception : null);
                if (exception2 != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", exception2);
                    Object[] objArr2 = new Object[0];
                    Activity activity2 = JniHelper.instance.activity;
                    objectRef2.element = activity2 != null ? StringResources.getString(objArr2, 0, activity2, 2132017236, "getString(...)") : exception2.toString();
                }
                // Task kind 1 carries the get reply.
                new Handler(Looper.getMainLooper()).post(new FeedLoadTask(this.repository, this.requestId, objectRef2, extractField2, str5, this.fragment, 1));
                return Unit.INSTANCE;
            case 4:
                String str6 = (String) obj;
                // Error kind 4 becomes runnable kind 2, the only one that shows a Toast instead of
                // the error card.
                new Handler(Looper.getMainLooper()).post(new FeedErrorRunnable(this.repository, this.requestId, str6, this.fragment, 2));
                return Unit.INSTANCE;
            case 5:
                String str7 = (String) obj;
                // Error kind 5 posts runnable kind 3, which falls into that runnable's default
                // branch.
                new Handler(Looper.getMainLooper()).post(new FeedErrorRunnable(this.repository, this.requestId, str7, this.fragment, 3));
                return Unit.INSTANCE;
            // Any kind not matched above, including negative values and values of 6 or more, is
            // treated as a feed-list action reply.
            default:
                String str8 = (String) obj;
                ObjectRef extractField3 = JsonUtils.extractField(str8, "data");
                ObjectRef objectRef3 = new ObjectRef();
                objectRef3.element = "";
                Object result3;
                try {
                    result3 = JsonHolder.json.decodeFromString(ApiResultRssFeedsAction.Companion.serializer(), str8);
                } catch (Throwable e) {
                    result3 = ResultKt.createFailure(e);
                }
                if (!(result3 instanceof Result.Failure)) {
                    extractField3.element = result3;
                }
                Throwable exception3 = (result3 instanceof Result.Failure ? ((Result.Failure) result3).exception : null);
                if (exception3 != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", exception3);
                    Object[] objArr3 = new Object[0];
                    Activity activity3 = JniHelper.instance.activity;
                    objectRef3.element = activity3 != null ? StringResources.getString(objArr3, 0, activity3, 2132017236, "getString(...)") : exception3.toString();
                }
                // Task kind 2 carries the feed-list action reply.
                new Handler(Looper.getMainLooper()).post(new FeedLoadTask(this.repository, this.requestId, objectRef3, extractField3, str8, this.fragment, 2));
                return Unit.INSTANCE;
        }
    }
}
