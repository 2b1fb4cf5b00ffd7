// Stand-in for Firebase transport-runtime's EventInternal.Builder (com.google.android.datatransport, not
// served here): copies an event and adds metadata entries before building the new event.
package transport;

public final class VideoViewHolder {
    private final EventPayload event;

    public VideoViewHolder(EventPayload source) {
        this.event = new EventPayload(source.transportName, source.payload, source.eventMillis);
        this.event.metadata.putAll(source.metadata);
    }

    public VideoViewHolder addMetadata(String name, String value) {
        this.event.metadata.put(name, value);
        return this;
    }

    public EventPayload build() {
        EventPayload built = new EventPayload(this.event.transportName, this.event.payload, this.event.eventMillis);
        built.metadata.putAll(this.event.metadata);
        return built;
    }
}
