package trackselection;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

// media3's DefaultTrackSelector.Parameters under an invented name, holding the real one (only its Builder makes one).
public final class Parameters {
    public final DefaultTrackSelector.Parameters parameters;
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean orientationFlag;

    public Parameters(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
        this.viewportWidth = parameters.viewportWidth;
        this.viewportHeight = parameters.viewportHeight;
        this.orientationFlag = parameters.viewportOrientationMayChange;
    }
}
