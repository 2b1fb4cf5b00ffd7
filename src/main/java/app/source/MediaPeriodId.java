package app.source;

import androidx.media3.exoplayer.source.MediaSource;

// media3's MediaSource.MediaPeriodId under an invented name, holding the real one.
public class MediaPeriodId {
    public final MediaSource.MediaPeriodId periodId;
    public final Object periodUid;

    public MediaPeriodId(MediaSource.MediaPeriodId periodId) {
        this.periodId = periodId;
        this.periodUid = periodId.periodUid;
    }

    /** MediaPeriodId.equals under its short name. */
    public final boolean b(MediaPeriodId other) {
        return other != null && periodId.equals(other.periodId);
    }

    public final boolean isAd() {
        return periodId.isAd();
    }
}
