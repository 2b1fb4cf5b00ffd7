package tree;

import androidx.media3.common.Tracks;

import media.TrackGroup;
import player.ItemGroup;

// media3's Tracks.Group under another invented name: info is its track group, key its track count.
public final class TreeNode extends ItemGroup {
    public final TrackGroup info;
    public final int key;

    public TreeNode(Tracks.Group group) {
        super(group);
        this.info = new TrackGroup(group.getMediaTrackGroup());
        this.key = group.length;
    }
}
