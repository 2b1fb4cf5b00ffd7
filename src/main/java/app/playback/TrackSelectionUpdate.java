package app.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import app.media.VideoSize;

/** ExoPlayerImpl's video-size event (a media3 lambda): tells a player listener the new size. */
public final class TrackSelectionUpdate implements ListenerSet.Event<Player.Listener> {
    public final VideoSize videoSize;

    public TrackSelectionUpdate(VideoSize videoSize) {
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onVideoSizeChanged(videoSize.size);
    }
}
