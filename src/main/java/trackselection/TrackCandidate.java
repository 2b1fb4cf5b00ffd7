package trackselection;

import media.TrackGroup;

// media3 DefaultTrackSelector's VideoTrackInfo (package-private in the library), which the merged ViewCallbacks'
// track case builds: one video format of a group with what it was judged on.
public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Parameters parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;
    public final int mixedMimeTypeAdaptationSupport;
    public final boolean isSuitableForViewport;

    public TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, String selectedAudioLanguage, int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        this.isSuitableForViewport = isSuitableForViewport;
    }
}
