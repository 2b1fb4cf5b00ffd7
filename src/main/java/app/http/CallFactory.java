package app.http;

import app.stats.StatsHolder;
import app.work.Dispatcher;
import app.work.RequestUrl;

/** What a call reads from its request context: policy, cache rule, allowed URLs, stats, settings and dispatcher. */
public interface CallFactory {
    boolean isEnabled();

    boolean isCacheable(CacheRequest cacheRequest);

    boolean isAllowedUrl(RequestUrl requestUrl);

    StatsHolder getStats();

    Settings getSettings();

    Dispatcher getDispatcher();
}
