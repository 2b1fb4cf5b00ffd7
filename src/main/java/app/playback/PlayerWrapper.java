package app.playback;

import app.audio.ComponentHolder;
import app.video.PlayerHolder;

/** media3's ExoPlayerImpl.ComponentListener (internal), which EventDispatcher names: it reports to its player. */
public final class PlayerWrapper implements ComponentHolder, PlayerHolder {
    public final PlayerListener player;

    public PlayerWrapper(PlayerListener player) {
        this.player = player;
    }
}
