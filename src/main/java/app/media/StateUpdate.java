package app.media;

import app.ui.NoopClickListener;

/** Publishes a state value computed on a background thread to its holder (kind 1: a NoopClickListener). */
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
        ((NoopClickListener) owner).publishedState = value;
    }
}
