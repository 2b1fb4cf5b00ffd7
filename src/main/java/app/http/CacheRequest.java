package app.http;

/** A request asked about before it is cached: its method and URL. */
public final class CacheRequest {
    public final String method;
    public final String url;

    public CacheRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
