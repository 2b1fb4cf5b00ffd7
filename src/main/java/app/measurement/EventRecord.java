/*
 * Carries one event's name, parameter map, options and payload together; all four fields are final
 * and set only in the constructor.
 */
package app.measurement;

import java.util.Map;

public final class EventRecord {

    public final String eventName;
    /**
     * The map reference is stored as passed, so later changes made by the caller show through this
     * field.
     */
    public final Map eventParams;
    public final EventConfig options;
    public final com.google.android.gms.internal.measurement.p1_2 payload;

    public EventRecord(String eventName, Map eventParams, EventConfig options, com.google.android.gms.internal.measurement.p1_2 payload) {
        this.eventName = eventName;
        this.eventParams = eventParams;
        this.options = options;
        this.payload = payload;
    }

    public final String getEventName() {
        return eventName;
    }

    public final com.google.android.gms.internal.measurement.p1_2 getPayload() {
        return payload;
    }
}
