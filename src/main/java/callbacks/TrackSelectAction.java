/*
 * Holds a selector, a player and a subtitle track; invoking it passes the player and the track to
 * the selector's v method and returns Unit, as Function0 requires.
 */
package callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.internal.ads.Fd;

import app.media.VideoSubtitleTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Menu action that selects one subtitle track through the video screen's subtitle selection.
 */
public final class TrackSelectAction implements Function0 {
    public final int kind;
    public final Fd selector;
    public final ExoPlayer player;
    public final VideoSubtitleTrack track;

    public TrackSelectAction(int kind, Fd selector, ExoPlayer player, VideoSubtitleTrack track) {
        this.kind = kind;
        this.selector = selector;
        this.player = player;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        // The player goes first and the track second, and this action keeps no result of the call.
        this.selector.v(this.player, this.track);
        return Unit.INSTANCE;
    }
}
