package app.task;

// OkHttp's HTTP/2 ErrorCode under a short name, wrapping the enum constant.
public final class ErrorCode {
    public static final ErrorCode PROTOCOL_ERROR = new ErrorCode(okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR);

    public final okhttp3.internal.http2.ErrorCode code;

    public ErrorCode(okhttp3.internal.http2.ErrorCode code) {
        this.code = code;
    }
}
