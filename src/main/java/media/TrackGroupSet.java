package media;

import androidx.media3.common.Tracks;

import immutable.TrackGroupList;

import java.util.ArrayList;
import java.util.List;

import tree.TreeNode;

// media3's Tracks under an invented name, holding the real one: groups is getGroups(), each group as the code's
// TreeNode (the name the subtitle label's filters cast it to).
public final class TrackGroupSet {
    public static final TrackGroupSet EMPTY = new TrackGroupSet(Tracks.EMPTY);

    public final Tracks tracks;
    public final TrackGroupList groups;

    public TrackGroupSet(Tracks tracks) {
        this.tracks = tracks;
        List<TreeNode> nodes = new ArrayList<>();
        for (Tracks.Group group : tracks.getGroups()) {
            nodes.add(new TreeNode(group));
        }
        this.groups = new TrackGroupList(nodes);
    }
}
