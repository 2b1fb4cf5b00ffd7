/*
 * Immutable record of a stored event: its row id, the transport context it belongs to, and the
 * event payload. Equality, hashing and text output cover all three.
 */
package eventstore;

import transport.EventPayload;
import transport.TransportContext;

public final class PersistedEvent {
    public final long id;

    public final TransportContext transportContext;

    public final EventPayload event;

    public PersistedEvent(long id, TransportContext transportContext, EventPayload event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            // transportContext and event must be non-null, since equals and hashCode call methods
            // on them directly.
            return id == that.id
                    && transportContext.equals(that.transportContext)
                    && event.equals(that.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003; the id's high 32 bits are folded into
        // its low 32 bits first.
        int h = 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= transportContext.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
