package app.player;

import android.content.Context;

import app.state.ThreadStateHandler;

// media3's ExoPlayerImpl internals (its context, audio session id state, internal player and video output),
// as the merged DispatchRunnable's library cases (kinds 3 and 16) name them.
public class PlayerCore {
    public final Context context;
    public final ThreadStateHandler audioSessionIdState;
    public final PlayerInternal internal;
    public Object videoOutput;

    public PlayerCore(Context context, ThreadStateHandler audioSessionIdState, PlayerInternal internal) {
        this.context = context;
        this.audioSessionIdState = audioSessionIdState;
        this.internal = internal;
    }

    /** Sets the surface (or other output) video goes to; null drops it. */
    public void setVideoOutput(Object videoOutput) {
        this.videoOutput = videoOutput;
    }
}
