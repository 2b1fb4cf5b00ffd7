package app.analytics;

import androidx.media3.common.util.ListenerSet;

// A media3 listener-set event lambda picked by kind, as the merged DispatchRunnable's library case
// (kind 7) sends it through Zn. The listener method of its kind is not named by any code here, so
// invoking it calls nothing on the listener.
public final class EventCall implements ListenerSet.Event<Object> {
    public final int kind;

    public EventCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
