package app.stats;

/** Counts of requests served from the network and from the cache, kept by a RequestContext. */
public final class StatsHolder {
    public int networkCount;
    public int cacheHitCount;
}
