package app.rssfeeds;

import app.models.ApiResultCommon;
import app.models.ApiResultTaskAdd;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;

import android.content.Context;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

import java.util.Arrays;

/**
 * Handles the outcome of a task-add request on the thread that runs it. It does nothing unless
 * sessionId is still the current session; otherwise it ends in exactly one result toast.
 */
public final class FeedUpdateRunnable implements Runnable {
    public final RepeaterApi repeater;
    public final long sessionId;
    public final X7.p_2 errorRef;
    public final X7.p_2 responseRef;
    public final String body;
    public final X7.n_2 failureFirst;
    public final X7.n_2 failureSecond;
    public final X7.n_2 failureThird;
    public final RssFeedItemsFragment fragment;
    public final X7.n_2 successFirst;
    public final X7.n_2 successSecond;
    public final X7.n_2 successThird;

    public FeedUpdateRunnable(RepeaterApi repeaterApi, long sessionId, X7.p_2 errorRef, X7.p_2 responseRef, String body, X7.n_2 failureFirst, X7.n_2 failureSecond, X7.n_2 failureThird, RssFeedItemsFragment rssFeedItemsFragment, X7.n_2 successFirst, X7.n_2 successSecond, X7.n_2 successThird) {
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
        // A response from an older session is dropped with no toast and no version update.
        if (repeaterApi.isCurrentSession(sessionId)) {
            String body = this.body;
            Object result;
            // The body is parsed only to record the server version. A parse failure is caught
            // here, so it never stops the toast logic below.
            try {
                x8.c_2 json = JsonHolder.json;
                json.getClass();
                result = (ApiResultCommon) json.a(body, (s8.a_2) ApiResultCommon.Companion.serializer());
            } catch (Throwable e) {
                result = I7.a_2.b(e);
            }
            if (!(result instanceof I7.i_2)) {
                repeaterApi.session.setVersion(((ApiResultCommon) result).version, sessionId);
            }
            X7.p_2 errorRef = this.errorRef;
            // A non-empty errorRef takes precedence over any response, and this path always ends
            // at the failure toast.
            if (!f8.m_2.m0((CharSequence) errorRef.C)) {
                Object[] objArr = {errorRef.C};
                Context context = JniHelper.instance.activity;
                if (context != null) {
                    String string = context.getString(2132017333, Arrays.copyOf(objArr, 1));
                    X7.j.e("getString(...)", string);
                }
            } else {
                Object obj = this.responseRef.C;
                if (obj != null) {
                    String errorCode = ((ApiResultTaskAdd) obj).errorCode;
                    // Both "ok" and "exists" count as success. Any other code still goes through
                    // the success-side callbacks, but with false.
                    if (X7.j.a(errorCode, "ok")) {
                        RssFeedItemsFragment.showResultToast(this.successFirst, this.successSecond, this.successThird, this.fragment, true);
                        return;
                    } else if (X7.j.a(errorCode, "exists")) {
                        RssFeedItemsFragment.showResultToast(this.successFirst, this.successSecond, this.successThird, this.fragment, true);
                        return;
                    } else {
                        RssFeedItemsFragment.showResultToast(this.successFirst, this.successSecond, this.successThird, this.fragment, false);
                        return;
                    }
                } else {
                    // No error and no response also end at the failure toast.
                    Object[] objArr = new Object[0];
                    Context context = JniHelper.instance.activity;
                    if (context != null) {
                        String string = context.getString(2132017236, Arrays.copyOf(objArr, objArr.length));
                        X7.j.e("getString(...)", string);
                    }
                }
            }
            // Reached only by the error path and the no-response path; every path with a response
            // returns early.
            RssFeedItemsFragment.showResultToast(this.failureFirst, this.failureSecond, this.failureThird, this.fragment, false);
        }
    }
}
