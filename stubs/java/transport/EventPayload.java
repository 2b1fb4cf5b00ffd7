// Stand-in for Firebase transport-runtime's EventInternal (com.google.android.datatransport, not served
// here): one event's transport name, encoded bytes, time and metadata.
package transport;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class EventPayload {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final Map<String, String> metadata = new HashMap<>();

    public EventPayload(String transportName, byte[] payload, long eventMillis) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventPayload)) {
            return false;
        }
        EventPayload that = (EventPayload) o;
        return transportName.equals(that.transportName) && Arrays.equals(payload, that.payload)
                && eventMillis == that.eventMillis && metadata.equals(that.metadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transportName, Arrays.hashCode(payload), eventMillis, metadata);
    }

    /** A builder that starts from a copy of this event. */
    public VideoViewHolder toBuilder() {
        return new VideoViewHolder(this);
    }
}
