package app.task;

import java.io.IOException;

// OkHttp's internal Http2Connection under a short name, wrapping one: frameWriter is its writer (ping takes the two
// payloads first and the reply flag last), close() its internal close with both error codes and the cause.
public final class Http2Connection {
    public final okhttp3.internal.http2.Http2Connection connection;
    public final Writer frameWriter;

    public Http2Connection(okhttp3.internal.http2.Http2Connection connection) {
        this.connection = connection;
        this.frameWriter = new Writer(connection.getWriter());
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }

    // OkHttp's Http2Writer, wrapping one.
    public static final class Writer {
        public final okhttp3.internal.http2.Http2Writer writer;

        public Writer(okhttp3.internal.http2.Http2Writer writer) {
            this.writer = writer;
        }

        public void ping(int payload1, int payload2, boolean ack) throws IOException {
            writer.ping(ack, payload1, payload2);
        }
    }
}
