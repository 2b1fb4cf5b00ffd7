package app.work;

import java.util.List;

import okhttp3.HttpUrl;

// OkHttp's HttpUrl.Builder under a short name, wrapping one. encodedQuery is the builder's encodedQueryNamesAndValues:
// each member puts the field's value on the builder before it acts and reads it back after. parse is the builder's
// internal parse; resolvePath, private in OkHttp, is reached through encodedPath, which hands a path starting with
// "/" to it whole.
public final class UrlBuilder {
    public final HttpUrl.Builder builder;
    public List encodedQuery;

    public UrlBuilder() {
        this(new HttpUrl.Builder());
    }

    public UrlBuilder(HttpUrl.Builder builder) {
        this.builder = builder;
        this.encodedQuery = builder.getEncodedQueryNamesAndValues$okhttp();
    }

    public UrlBuilder parse(HttpUrl base, String input) {
        builder.setEncodedQueryNamesAndValues$okhttp(encodedQuery);
        builder.parse$okhttp(base, input);
        encodedQuery = builder.getEncodedQueryNamesAndValues$okhttp();
        return this;
    }

    public UrlBuilder resolvePath(String input, int startPos, int limit) {
        builder.setEncodedQueryNamesAndValues$okhttp(encodedQuery);
        builder.encodedPath(input.substring(startPos, limit));
        encodedQuery = builder.getEncodedQueryNamesAndValues$okhttp();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.setEncodedQueryNamesAndValues$okhttp(encodedQuery);
        builder.addQueryParameter(name, value);
        encodedQuery = builder.getEncodedQueryNamesAndValues$okhttp();
        return this;
    }

    public Url build() {
        builder.setEncodedQueryNamesAndValues$okhttp(encodedQuery);
        return new Url(builder.build());
    }

    // OkHttp's HttpUrl as this builder builds it: url is its text.
    public static final class Url {
        public final HttpUrl httpUrl;
        public final String url;

        public Url(HttpUrl httpUrl) {
            this.httpUrl = httpUrl;
            this.url = httpUrl.toString();
        }

        public UrlBuilder newBuilder() {
            return new UrlBuilder(httpUrl.newBuilder());
        }
    }
}
