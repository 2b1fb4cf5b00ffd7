package com.google.android.gms.internal.ads;

import androidx.media3.common.util.ListenerSet;

// media3's ListenerSet under a short name, with the thread it belongs to (private there) as a. It is
// final there, so this wraps one.
public final class Zn {
    public final Thread a;
    public final ListenerSet<Object> listeners;

    public Zn(Thread a, ListenerSet<Object> listeners) {
        this.a = a;
        this.listeners = listeners;
    }

    /** ListenerSet.sendEvent. */
    public void e(int eventFlag, ListenerSet.Event<Object> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
