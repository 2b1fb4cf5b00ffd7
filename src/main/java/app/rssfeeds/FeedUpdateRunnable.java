/*
 * Processes a raw reply body, but only while the repeater still reports sessionId as its current
 * session. It decodes the body as ApiResultCommon and stores that version in the session, then
 * picks a result toast. Error text in errorRef, or an empty responseRef, leads to the failure
 * holders with false. A present ApiResultTaskAdd leads to the success holders, with true for "ok"
 * or "exists" and false otherwise.
 */
package app.rssfeeds;

import kotlinx.serialization.json.Json;
import app.models.ApiResultCommon;
import app.models.ApiResultTaskAdd;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import android.content.Context;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FeedUpdateRunnable implements Runnable {
    public final RepeaterApi repeater;
    public final long sessionId;
    public final kotlin.jvm.internal.Ref.ObjectRef errorRef;
    public final kotlin.jvm.internal.Ref.ObjectRef responseRef;
    public final String body;
    public final kotlin.jvm.internal.Ref.IntRef failureFirst;
    public final kotlin.jvm.internal.Ref.IntRef failureSecond;
    public final kotlin.jvm.internal.Ref.IntRef failureThird;
    public final RssFeedItemsFragment fragment;
    public final kotlin.jvm.internal.Ref.IntRef successFirst;
    public final kotlin.jvm.internal.Ref.IntRef successSecond;
    public final kotlin.jvm.internal.Ref.IntRef successThird;

    public FeedUpdateRunnable(RepeaterApi repeaterApi, long sessionId, kotlin.jvm.internal.Ref.ObjectRef errorRef, kotlin.jvm.internal.Ref.ObjectRef responseRef, String body, kotlin.jvm.internal.Ref.IntRef failureFirst, kotlin.jvm.internal.Ref.IntRef failureSecond, kotlin.jvm.internal.Ref.IntRef failureThird, RssFeedItemsFragment rssFeedItemsFragment, kotlin.jvm.internal.Ref.IntRef successFirst, kotlin.jvm.internal.Ref.IntRef successSecond, kotlin.jvm.internal.Ref.IntRef successThird) {
        this.repeater = repeaterApi;
        this.sessionId = sessionId;
        this.errorRef = errorRef;
        this.responseRef = responseRef;
        this.body = body;
        this.failureFirst = failureFirst;
        this.failureSecond = failureSecond;
        this.failureThird = failureThird;
        this.fragment = rssFeedItemsFragment;
        this.successFirst = successFirst;
        this.successSecond = successSecond;
        this.successThird = successThird;
    }

    @Override
    public final void run() {
        RepeaterApi repeaterApi = this.repeater;
        long sessionId = this.sessionId;
        // A session that is no longer current makes the whole run a no-op, so neither the version
        // nor any toast is touched.
        if (repeaterApi.isCurrentSession(sessionId)) {
            String body = this.body;
            Object result;
            // Any decoding error, including a body that is not valid JSON for ApiResultCommon, is
            // caught into a Result failure instead of propagating. The toast logic below still
            // runs, and only the version update is skipped.
            try {
                Json json = JsonHolder.json;
                json.getClass();
                result = (ApiResultCommon) json.decodeFromString(ApiResultCommon.Companion.serializer(), body);
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                repeaterApi.session.setVersion(((ApiResultCommon) result).version, sessionId);
            }
            kotlin.jvm.internal.Ref.ObjectRef errorRef = this.errorRef;
            // Blank text, meaning empty or whitespace only, counts as no error. Non-blank error
            // text is formatted into a string resource as its one argument when an activity
            // exists, and control then falls through to the failure toast.
            if (!kotlin.text.StringsKt.isBlank((CharSequence) errorRef.element)) {
                Object[] objArr = {errorRef.element};
                Context context = JniHelper.instance.activity;
                if (context != null) {
                    String string = context.getString(2132017333, Arrays.copyOf(objArr, 1));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }
            } else {
                Object obj = this.responseRef.element;
                if (obj != null) {
                    String errorCode = ((ApiResultTaskAdd) obj).errorCode;
                    // "ok" and "exists" get the identical call with the success holders and true.
                    // For example, errorCode "exists" is treated exactly like "ok".
                    if (Intrinsics.areEqual(errorCode, "ok")) {
                        RssFeedItemsFragment.showResultToast(this.successFirst, this.successSecond, this.successThird, this.fragment, true);
                        return;
                    } else if (Intrinsics.areEqual(errorCode, "exists")) {
                        RssFeedItemsFragment.showResultToast(this.successFirst, this.successSecond, this.successThird, this.fragment, true);
                        return;
                    } else {
                        // Any other code, null included, still uses the success holders but passes
                        // false.
                        RssFeedItemsFragment.showResultToast(this.successFirst, this.successSecond, this.successThird, this.fragment, false);
                        return;
                    }
                } else {
                    // With no response and no error text, an argument-less string resource is
                    // looked up when an activity exists, and the failure toast below runs either
                    // way.
                    Object[] objArr = new Object[0];
                    Context context = JniHelper.instance.activity;
                    if (context != null) {
                        String string = context.getString(2132017236, Arrays.copyOf(objArr, objArr.length));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    }
                }
            }
            RssFeedItemsFragment.showResultToast(this.failureFirst, this.failureSecond, this.failureThird, this.fragment, false);
        }
    }
}
