package app.source;

import androidx.media3.exoplayer.source.MediaSource;

// media3's MediaSource.MediaPeriodId under an invented name, holding the real one.
public final class MediaPeriodId {
    public final MediaSource.MediaPeriodId periodId;
    public final Object periodUid;

    public MediaPeriodId(MediaSource.MediaPeriodId periodId) {
        this.periodId = periodId;
        this.periodUid = periodId.periodUid;
    }
}
