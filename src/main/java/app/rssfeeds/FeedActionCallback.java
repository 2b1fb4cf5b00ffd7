/*
 * Turns the raw JSON reply of a single feed or feed-item action into a FeedResultRunnable posted
 * to the main thread. invoke decodes the body with the shared JsonHolder.json and keeps the
 * decoded object in one ObjectRef and an error message in another. It then hands both, with the
 * raw body, to the runnable, which does the list and UI updates. Kind 0 pairs the item-action
 * model with RssFeedItemsFragment; any other kind pairs the feed-action model with
 * RssFeedsFragment.
 */
package app.rssfeeds;

import app.models.ApiResultRssFeedAction;
import app.models.ApiResultRssFeedItemAction;

import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import app.home.callbacks.JsonUtils;
import app.util.StringResources;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

public final class FeedActionCallback implements Function1 {
    // 0: feed item action response, otherwise feed action response
    public final int kind;
    public final RepeaterApi repository;
    public final long requestId;
    /**
     * Cast in invoke to RssFeedItemsFragment for kind 0 and to RssFeedsFragment otherwise, so a
     * fragment of the other type fails there with ClassCastException.
     */
    public final Fragment fragment;
    /**
     * Forwarded unchanged; FeedResultRunnable looks it up to find the list row to refresh after an
     * ok reply.
     */
    public final int feedPosition;

    public FeedActionCallback(RepeaterApi repository, long requestId, Fragment fragment, int feedPosition, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.requestId = requestId;
        this.fragment = fragment;
        this.feedPosition = feedPosition;
    }

    /**
     * Expects a String body and always returns Unit.INSTANCE, so results reach the UI only through
     * the posted runnable.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                String str2 = (String) obj;
                ObjectRef extractField = JsonUtils.extractField(str2, "data");
                ObjectRef objectRef = new ObjectRef();
                // An empty message marks success, because FeedResultRunnable shows this text only
                // when it is non-blank.
                objectRef.element = "";
                Object result;
                try {
                    // Any Throwable from decoding is caught and stored as a Result failure, so a
                    // malformed body never escapes invoke.
                    result = JsonHolder.json.decodeFromString(ApiResultRssFeedItemAction.Companion.serializer(), str2);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // On success the decoded object replaces whatever extractField put in the ref.
                if (!(result instanceof Result.Failure)) {
                    extractField.element = result;
                }
                Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (exception != null) {
                    StringResources.logError("API: json data format error: ", "GlobalUserApi", exception);
                    Object[] objArr = new Object[0];
                    Activity activity = JniHelper.instance.activity;
                    // If no activity is held, the message is the decode exception, so the runnable
                    // still takes its error path.
                    objectRef.element = activity != null ? StringResources.getString(objArr, 0, activity, 2132017236, "getString(...)") : exception.toString();
                }
                // The 8-argument constructor leaves itemsReply null, so FeedResultRunnable handles
                // this reply in its own kind-0 branch on the main thread.
                new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.repository, this.requestId, objectRef, extractField, str2, (RssFeedItemsFragment) this.fragment, this.feedPosition, 0));
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                ObjectRef extractField2 = JsonUtils.extractField(str3, "data");
                ObjectRef objectRef2 = new ObjectRef();
                objectRef2.element = "";
                Object result2;
                try {
                    result2 = JsonHolder.json.decodeFromString(ApiResultRssFeedAction.Companion.serializer(), str3);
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
                // Same flow as kind 0, but with the feed-action model, RssFeedsFragment and
                // runnable kind 1.
                new Handler(Looper.getMainLooper()).post(new FeedResultRunnable(this.repository, this.requestId, objectRef2, extractField2, str3, (RssFeedsFragment) this.fragment, this.feedPosition, 1));
                return Unit.INSTANCE;
        }
    }
}
