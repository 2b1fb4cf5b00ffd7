package app.player;

import app.analytics.AnalyticsDispatcher;
import app.util.HandlerWrapper;

// media3's ExoPlayerImplInternal internals (the playback thread's handler and the analytics collector),
// as the merged DispatchRunnable's library cases (kinds 3, 4 and 12) name them.
public class PlayerInternal {
    public final HandlerWrapper handler;
    public final AnalyticsDispatcher analytics;

    public PlayerInternal(HandlerWrapper handler, AnalyticsDispatcher analytics) {
        this.handler = handler;
        this.analytics = analytics;
    }
}
