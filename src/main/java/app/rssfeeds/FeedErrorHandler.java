/*
 * Acts as a one-argument Kotlin function that takes an error message and posts a UiUpdateTask2
 * onto the main looper. The task carries the message, the session id, the three shared integer
 * holders and the fragment, so the update runs on the UI thread whatever thread calls invoke.
 */
package app.rssfeeds;

import app.home.callbacks.UiUpdateTask2;
import app.settings.RepeaterApi;

import android.os.Handler;
import android.os.Looper;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FeedErrorHandler implements kotlin.jvm.functions.Function1 {
    public final RepeaterApi repeater;
    public final long sessionId;
    /**
     * These IntRef holders are shared by reference with the creator and the posted task, so a
     * write by either side is seen by the other.
     */
    public final kotlin.jvm.internal.Ref.IntRef first;
    public final kotlin.jvm.internal.Ref.IntRef second;
    public final kotlin.jvm.internal.Ref.IntRef third;
    public final RssFeedItemsFragment fragment;

    public FeedErrorHandler(RepeaterApi repeaterApi, long sessionId, kotlin.jvm.internal.Ref.IntRef first, kotlin.jvm.internal.Ref.IntRef second, kotlin.jvm.internal.Ref.IntRef third, RssFeedItemsFragment rssFeedItemsFragment) {
        this.repeater = repeaterApi;
        this.sessionId = sessionId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fragment = rssFeedItemsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String errorMessage = (String) obj;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        new Handler(Looper.getMainLooper()).post(new UiUpdateTask2(this.repeater, this.sessionId, errorMessage, this.first, this.second, this.third, this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}
