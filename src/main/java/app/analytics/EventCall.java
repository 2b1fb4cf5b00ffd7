package app.analytics;

import androidx.media3.common.util.ListenerSet;

// A media3 listener-set event lambda picked by kind, as the merged DispatchRunnable's library case
// (kind 7) sends it through Zn. It is passed on to listeners that take such events themselves.
public final class EventCall implements ListenerSet.Event<Object> {
    public final int kind;

    public EventCall(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Object listener) {
        if (listener instanceof ListenerSet.Event) {
            ((ListenerSet.Event<Object>) listener).invoke(this);
        }
    }
}
