package app.media;

import app.ui.NoopClickListener;

/** Publishes a state value computed on one thread to its holder (kind 1: a NoopClickListener; kind 0: a ThreadStateHandler's background copy). */
public final class StateUpdate implements Runnable {
    private final Object owner;
    private final Object value;
    private final int kind;

    public StateUpdate(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // Kind 0: media3's BackgroundThreadStateHandler carrying the new state to its background copy.
            ((app.state.ThreadStateHandler) owner).backgroundState = value;
            return;
        }
        ((NoopClickListener) owner).publishedState = value;
    }
}
