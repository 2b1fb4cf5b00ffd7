// Stand-in for a Google Play services protobuf message writer (play-services internals, not served
// here): keeps the fields written since begin() in memory, by tag.
package app.pipeline;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommandWriter {
    public final Map<Integer, CommandCode> fields = new LinkedHashMap<>();
    public int messageId;

    /** Starts a new message; the fields of the previous one are dropped. */
    public void begin(int messageId) {
        this.messageId = messageId;
        fields.clear();
    }

    /** Records the code under its field tag (24 is field 3 as a varint). */
    public void write(int tag, CommandCode code) {
        fields.put(tag, code);
    }
}
