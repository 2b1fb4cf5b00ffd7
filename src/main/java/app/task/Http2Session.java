package app.task;

import java.io.IOException;

// OkHttp's internal Http2Connection under the other short name its callers use, wrapping one: writer is its writer
// (ping takes the two payloads first and the reply flag last), close() its internal close with both error codes and
// the cause.
public final class Http2Session {
    public final okhttp3.internal.http2.Http2Connection connection;
    public final Http2Connection.Writer writer;

    public Http2Session(okhttp3.internal.http2.Http2Connection connection) {
        this.connection = connection;
        this.writer = new Http2Connection.Writer(connection.getWriter());
    }

    public void close(Http2ErrorCode connectionCode, Http2ErrorCode streamCode, IOException cause) {
        connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }
}
