package app.task;

// OkHttp's HTTP/2 ErrorCode under the other short name its callers use, wrapping the enum constant.
public final class Http2ErrorCode {
    public static final Http2ErrorCode PROTOCOL_ERROR = new Http2ErrorCode(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR);

    public final okhttp3.internal.http2.ErrorCode code;

    public Http2ErrorCode(okhttp3.internal.http2.ErrorCode code) {
        this.code = code;
    }
}
