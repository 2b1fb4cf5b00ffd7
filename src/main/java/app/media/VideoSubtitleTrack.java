package app.media;

import androidx.media3.common.Tracks;

/**
 * One subtitle track of the player: its group and its index in that group.
 */
public final class VideoSubtitleTrack {
    public final Tracks.Group group;
    public final int index;

    public VideoSubtitleTrack(Tracks.Group group, int index) {
        this.group = group;
        this.index = index;
    }
}
