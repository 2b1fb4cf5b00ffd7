/*
 * Copies the wrapped OkHttp response's status code, message, success flag and body into final
 * fields when it is built, so callers read fields instead of calling OkHttp; closing the wrapper
 * closes the wrapped response.
 */
package app.http;

import java.io.Closeable;

import okhttp3.Response;
import okhttp3.ResponseBody;

// OkHttp's Response under a short name (final in OkHttp, so this wraps one).
public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final String message;
    public final boolean successful;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.message = response.message();
        this.successful = response.isSuccessful();
        // The body is the response's own body object, so reading it here consumes the same stream
        // that close() releases.
        this.body = response.body();
    }

    @Override
    public void close() {
        response.close();
    }
}
