package source;

import androidx.media3.exoplayer.source.MediaSource;

// media3's MediaSource.MediaPeriodId under a short name, holding the real one (final there).
public final class BooleanCallback {
    public final MediaSource.MediaPeriodId periodId;

    public BooleanCallback(MediaSource.MediaPeriodId periodId) {
        this.periodId = periodId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BooleanCallback && periodId.equals(((BooleanCallback) other).periodId);
    }

    @Override
    public int hashCode() {
        return periodId.hashCode();
    }
}
