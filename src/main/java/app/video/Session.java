package app.video;

/** media3's VideoRendererEventListener.EventDispatcher (its listener is internal): the listener it reports to. */
public final class Session {
    public final PlayerHolder listener;

    public Session(PlayerHolder listener) {
        this.listener = listener;
    }
}
