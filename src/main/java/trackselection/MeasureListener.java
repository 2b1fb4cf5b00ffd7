package trackselection;

import collect.EmptyList;

import media.TrackGroup;

// media3 DefaultTrackSelector's TrackInfo.Factory (package-private in the library), which the merged ViewCallbacks'
// track case names: builds one candidate per format of a track group.
public interface MeasureListener {
    EmptyList measure(int groupIndex, TrackGroup group, int[] formatSupport);
}
