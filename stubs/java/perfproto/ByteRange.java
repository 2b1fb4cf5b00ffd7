// Stand-in for Firebase Performance's PerfSession message (not served here): a session id.
package perfproto;

public final class ByteRange {
    public final String sessionId;

    public ByteRange(String sessionId) {
        this.sessionId = sessionId;
    }
}
