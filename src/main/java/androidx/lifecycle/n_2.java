package androidx.lifecycle;

// Lifecycle's Lifecycle.Event (an enum) under its short name; wraps the event.
public final class n_2 {
    public final Lifecycle.Event event;

    public n_2(Lifecycle.Event event) {
        this.event = event;
    }
}
