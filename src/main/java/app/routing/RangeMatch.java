package app.routing;

/**
 * media3's DefaultAudioSink.OnRoutingChangedListenerApi24 (internal): the handler it posts on, the
 * platform routing listener it registered and the sink holder it reports to.
 */
public final class RangeMatch {
    public final Object handler;
    public Object routeListener;
    public final Object sinkHolder;

    public RangeMatch(Object handler, Object routeListener, Object sinkHolder) {
        this.handler = handler;
        this.routeListener = routeListener;
        this.sinkHolder = sinkHolder;
    }
}
