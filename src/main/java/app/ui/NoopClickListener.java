package app.ui;

/**
 * A state kept on a background thread (state) and published to the dispatcher's thread (publishedState);
 * TaskRunner kind 11 applies an update to it.
 */
public final class NoopClickListener {
    public Object state;
    public volatile Object publishedState;
    public final Object dispatcher;

    public NoopClickListener(Object initial, Object dispatcher) {
        this.state = initial;
        this.publishedState = initial;
        this.dispatcher = dispatcher;
    }
}
