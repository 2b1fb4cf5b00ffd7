package app.playback;

// media3's internal Renderer.WakeupListener of ExoPlayerImplInternal, which the renderer case of
// app.support.TaggedWrapper names: a sleep request sets the player's flag, a wake-up clears it.
public class PlaybackController {
    public final PlayerState player;

    public PlaybackController(PlayerState player) {
        this.player = player;
    }

    public void wake() {
        player.sleepRequested = false;
    }

    /** ExoPlayerImplInternal's renderer-sleep flag. */
    public static class PlayerState {
        public boolean sleepRequested;
    }
}
