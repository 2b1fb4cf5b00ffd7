package androidx.lifecycle;

// Lifecycle's Lifecycle.State (an enum, so it can't be extended) under its short name: each constant holds the real state.
public enum o_2 {
    DESTROYED(Lifecycle.State.DESTROYED),
    INITIALIZED(Lifecycle.State.INITIALIZED),
    CREATED(Lifecycle.State.CREATED),
    STARTED(Lifecycle.State.STARTED),
    RESUMED(Lifecycle.State.RESUMED);

    public final Lifecycle.State state;

    o_2(Lifecycle.State state) {
        this.state = state;
    }
}
