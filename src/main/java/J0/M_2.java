package J0;

import androidx.media3.exoplayer.source.TrackGroupArray;

// media3's TrackGroupArray under its short name, holding the real one; d is EMPTY.
public final class M_2 {
    public static final M_2 d = new M_2(TrackGroupArray.EMPTY);
    public final TrackGroupArray groups;

    public M_2(TrackGroupArray groups) {
        this.groups = groups;
    }
}
