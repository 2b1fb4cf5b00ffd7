/*
 * An immutable value holding one parsed HTTP request: its method, URL, version string, header map
 * and an optional reader for the body. The constructor rejects null for every argument except the
 * reader. equals, hashCode and toString all cover the same five fields.
 */
package http;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.util.Map;

import format.TextFormat;

public final class HttpRequest {
    public final HttpMethod method;
    public final String url;
    public final String httpVersion;
    public final Map headers;
    /**
     * May be null, because the constructor leaves it unchecked. hashCode then counts it as 0, and
     * equals treats two null readers as equal.
     */
    public final BufferedReader stream;

    public HttpRequest(HttpMethod method, String url, String httpVersion, Map headers, BufferedReader bufferedReader) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(httpVersion, "httpVersion");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.method = method;
        this.url = url;
        this.httpVersion = httpVersion;
        this.headers = headers;
        this.stream = bufferedReader;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpRequest)) {
            return false;
        }
        HttpRequest httpRequest = (HttpRequest) obj;
        // BufferedReader does not override equals, so two requests match only if they share the
        // same reader object or both have none. Headers compare by map contents.
        return this.method == httpRequest.method && Intrinsics.areEqual(this.url, httpRequest.url) && Intrinsics.areEqual(this.httpVersion, httpRequest.httpVersion) && Intrinsics.areEqual(this.headers, httpRequest.headers) && Intrinsics.areEqual(this.stream, httpRequest.stream);
    }

    public final int hashCode() {
        // The result folds in the same fields that equals compares, so equal requests give equal
        // hashes.
        return (this.stream == null ? 0 : this.stream.hashCode()) + ((this.headers.hashCode() + TextFormat.combine(this.httpVersion, TextFormat.combine(this.url, this.method.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "HttpRequest(method=" + this.method + ", url=" + this.url + ", httpVersion=" + this.httpVersion + ", headers=" + this.headers + ", stream=" + this.stream + ")";
    }
}
