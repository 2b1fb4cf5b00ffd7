package B8;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

// media3 ExoPlayerImpl's player-listener events under a short name: kind 4 is onRenderedFirstFrame.
public final class d_2 implements ListenerSet.Event<Player.Listener> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind != 4) {
            throw new IllegalStateException("unknown player event kind " + kind);
        }
        listener.onRenderedFirstFrame();
    }
}
