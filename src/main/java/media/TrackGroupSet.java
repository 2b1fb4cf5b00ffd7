package media;

import androidx.media3.common.Tracks;

import immutable.TrackGroupList;

// media3's Tracks under an invented name, holding the real one: groups is getGroups().
public final class TrackGroupSet {
    public static final TrackGroupSet EMPTY = new TrackGroupSet(Tracks.EMPTY);

    public final Tracks tracks;
    public final TrackGroupList groups;

    public TrackGroupSet(Tracks tracks) {
        this.tracks = tracks;
        this.groups = new TrackGroupList(tracks.getGroups());
    }
}
