package media;

import immutable.TrackTypeSet;

// media3's TrackSelectionParameters under the app's package, holding the real one: disabledTrackTypes is its
// field of the same name.
public final class TrackSelectionParameters {
    public final androidx.media3.common.TrackSelectionParameters parameters;
    public final TrackTypeSet disabledTrackTypes;

    public TrackSelectionParameters(androidx.media3.common.TrackSelectionParameters parameters) {
        this.parameters = parameters;
        this.disabledTrackTypes = new TrackTypeSet(parameters.disabledTrackTypes);
    }
}
