package app.models;

/**
 * Result of the rss_feed/action request: error code, error message, the feed and the minimum
 * server version, all optional.
 */
public final class ApiResultRssFeedAction {
    public static final ApiResultRssFeedActionCompanion Companion = new ApiResultRssFeedActionCompanion();
    public final String errorCode;
    public final String errorMessage;
    public final RssFeed feed;
    /** The server version this request needs; the checks before sending read it by this name. */
    public static final String ver_min = "1.99";
    public final String verMin;

    /**
     * Bits of seen mark supplied values: 1 errorCode, 2 errorMessage, 4 feed, 8 verMin. An unset
     * field gets "", a new RssFeed, or "1.99".
     */
    public ApiResultRssFeedAction(int seen, String errorCode, String errorMessage, RssFeed feed, String verMin) {
        this.errorCode = (seen & 1) == 0 ? "" : errorCode;
        this.errorMessage = (seen & 2) == 0 ? "" : errorMessage;
        this.feed = (seen & 4) == 0 ? new RssFeed() : feed;
        this.verMin = (seen & 8) == 0 ? "1.99" : verMin;
    }
}
