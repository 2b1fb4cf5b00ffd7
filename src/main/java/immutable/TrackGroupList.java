package immutable;

import java.util.Iterator;
import java.util.List;

// Guava's ImmutableList (of media3's track groups, as TreeNode) under an invented name, holding the list.
public final class TrackGroupList implements Iterable {
    public final List list;

    public TrackGroupList(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return list.iterator();
    }
}
