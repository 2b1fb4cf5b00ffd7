package C0;

import androidx.media3.common.util.ListenerSet;

// media3's ExoPlayerImpl internal state that the merged TaskRunnable's library case names: T is the
// analytics collector, u0 the current video output, O the player's listener set.
public final class C_2 {
    public final D0.g_2 T;
    public Object u0;
    public final ListenerSet O;

    public C_2(D0.g_2 analyticsCollector, ListenerSet listeners) {
        this.T = analyticsCollector;
        this.O = listeners;
    }
}
