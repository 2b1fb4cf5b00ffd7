package app.player;

import android.content.Context;

import app.state.ThreadStateHandler;

// media3's ExoPlayerImpl internals (its context, audio session id state and internal player), as the
// merged DispatchRunnable's library case (kind 3) names them.
public class PlayerCore {
    public final Context context;
    public final ThreadStateHandler audioSessionIdState;
    public final PlayerInternal internal;

    public PlayerCore(Context context, ThreadStateHandler audioSessionIdState, PlayerInternal internal) {
        this.context = context;
        this.audioSessionIdState = audioSessionIdState;
        this.internal = internal;
    }
}
