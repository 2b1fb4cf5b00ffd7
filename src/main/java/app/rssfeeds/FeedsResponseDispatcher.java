package app.rssfeeds;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

import kotlin.jvm.functions.Function1;

/**
 * FeedResponseCallback under the name the feed list's menu uses for "update all" (rss_feeds/action):
 * kind 5 takes the error text, kind 6 the reply, and each is handed to a FeedResponseCallback of the
 * same kind.
 */
public final class FeedsResponseDispatcher implements Function1 {
    public final FeedResponseCallback callback;

    public FeedsResponseDispatcher(RepeaterApi repository, long requestId, RssFeedsFragment fragment, int kind) {
        this.callback = new FeedResponseCallback(repository, requestId, fragment, kind);
    }

    @Override
    public final Object invoke(Object result) {
        return this.callback.invoke(result);
    }
}
