package app.dispatch;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

// media3-ui's PlayerControlView.TrackInformation (private there): one track of a group and its shown name.
public final class ClientHolder {
    public final GroupInfo groupInfo;
    public final int trackIndex;
    public final String label;

    public ClientHolder(Tracks tracks, int groupIndex, int trackIndex, String label) {
        this.groupInfo = new GroupInfo(tracks.getGroups().get(groupIndex));
        this.trackIndex = trackIndex;
        this.label = label;
    }

    /** The group's media track group and which of its tracks are selected, read from media3's Tracks.Group. */
    public static final class GroupInfo {
        public final Tracks.Group tracksGroup;
        public final TrackGroup group;
        public final boolean[] selected;

        public GroupInfo(Tracks.Group tracksGroup) {
            this.tracksGroup = tracksGroup;
            this.group = tracksGroup.getMediaTrackGroup();
            this.selected = new boolean[tracksGroup.length];
            for (int i = 0; i < tracksGroup.length; i++) {
                this.selected[i] = tracksGroup.isTrackSelected(i);
            }
        }
    }
}
