package L0;

import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

// media3's TrackSelectorResult under its short name, holding the real one.
public final class r_2 {
    public final TrackSelectorResult result;

    public r_2(TrackSelectorResult result) {
        this.result = result;
    }
}
