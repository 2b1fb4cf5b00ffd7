/*
 * Wraps an OkHttp Response, reading its code, success flag, headers and body once in the
 * constructor. close() closes the wrapped response.
 */
package app.work;

import java.io.Closeable;

import http.HeaderList;
import okhttp3.Response;
import okhttp3.ResponseBody;

// OkHttp's Response under a short name (final in OkHttp, so this wraps one).
public final class ClientResponse implements Closeable {
    public final Response response;
    public final int code;
    public final boolean successful;
    public final HeaderList headers;
    public final ResponseBody body;

    public ClientResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.headers = new HeaderList(response.headers());
        this.body = response.body();
    }

    /**
     * Gives OkHttp's last value for name, or null when the header is absent.
     */
    public static String header(ClientResponse response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
