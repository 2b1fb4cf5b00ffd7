package app.state;

// media3's BackgroundThreadStateHandler internals (a foreground and a background copy of one state, each
// with the handler of its thread), as the merged DispatchRunnable's library case (kind 3) names them.
public final class ThreadStateHandler {
    public final Object foregroundHandler;
    public final Object backgroundHandler;
    public Object foregroundState;
    public Object backgroundState;

    public ThreadStateHandler(Object initialState, Object foregroundHandler, Object backgroundHandler) {
        this.foregroundState = initialState;
        this.backgroundState = initialState;
        this.foregroundHandler = foregroundHandler;
        this.backgroundHandler = backgroundHandler;
    }
}
