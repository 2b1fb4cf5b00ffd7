/*
 * Holds one URL's text unchanged: toString returns it as given, and getScheme returns the part
 * before the first colon.
 */
package app.work;

/** A request's URL. */
public final class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    public String getScheme() {
        int colon = url.indexOf(':');
        return colon < 0 ? "" : url.substring(0, colon);
    }

    @Override
    public String toString() {
        return url;
    }
}
