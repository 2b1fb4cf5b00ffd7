// Stand-in for Firebase Performance's session record (not served here): a session id.
package perfsession;

import java.util.List;

import perfproto.ByteRange;

public final class SessionRecord {
    public final String sessionId;

    public SessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The records as messages, or null when there are none. */
    public static ByteRange[] toProtoArray(List<SessionRecord> records) {
        if (records.isEmpty()) {
            return null;
        }
        ByteRange[] out = new ByteRange[records.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = new ByteRange(records.get(i).sessionId);
        }
        return out;
    }
}
