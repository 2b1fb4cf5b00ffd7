package app.http;

import app.stats.StatsHolder;
import app.work.Dispatcher;
import app.work.RequestUrl;

/** The state calls share: whether requests are enabled, which are cached and allowed, stats, settings and dispatcher. */
public final class RequestContext {
    /** Whether requests may be made at all. */
    public static final class Policy {
        private volatile boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public final Policy policy = new Policy();
    public final StatsHolder stats = new StatsHolder();
    public final Dispatcher dispatcher;
    private final Settings settings;

    public RequestContext(Dispatcher dispatcher, Settings settings) {
        this.dispatcher = dispatcher;
        this.settings = settings;
    }

    /** Only GET responses are cached. */
    public boolean checkCacheable(CacheRequest cacheRequest) {
        return "GET".equalsIgnoreCase(cacheRequest.method);
    }

    /** Only http and https URLs are allowed. */
    public boolean checkAllowedUrl(RequestUrl requestUrl) {
        String scheme = requestUrl.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public Settings loadSettings() {
        return settings;
    }
}
