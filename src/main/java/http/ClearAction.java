package http;

/** The status of a response of the local HTTP server: its code and reason phrase for the status line. */
public enum ClearAction {
    OK(200, "OK");

    public final int code;
    public final String reason;

    ClearAction(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
