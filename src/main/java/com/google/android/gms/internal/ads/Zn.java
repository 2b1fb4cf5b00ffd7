package com.google.android.gms.internal.ads;

import androidx.media3.common.util.ListenerSet;

// media3's ListenerSet (final) under its short name, wrapping the real set; a is the thread the set is used on (private there).
public final class Zn {
    public final ListenerSet<Object> listeners;
    public final Thread a;

    public Zn(ListenerSet<Object> listeners, Thread a) {
        this.listeners = listeners;
        this.a = a;
    }

    /** Sends the event (a ListenerSet.Event) to every listener; eventFlag -1 (C.INDEX_UNSET) sets no flag. */
    @SuppressWarnings("unchecked")
    public void e(int eventFlag, Object event) {
        listeners.sendEvent(eventFlag, (ListenerSet.Event<Object>) event);
    }
}
