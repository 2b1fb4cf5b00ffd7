package source;

import androidx.media3.exoplayer.source.MediaSource;

/** Told of a format change downstream (media3's MediaSourceEventListener.onDownstreamFormatChanged). */
public interface TrackViewHolder {
    void update(int windowIndex, MediaSource.MediaPeriodId periodId, PlaybackInfo data);
}
