package J0;

import androidx.media3.exoplayer.source.MediaSource;

// media3's MediaSource.MediaPeriodId under its short name.
public final class p_2 extends app.source.MediaPeriodId {
    public p_2(Object periodUid) {
        super(new MediaSource.MediaPeriodId(periodUid));
    }
}
