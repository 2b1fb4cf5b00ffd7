package immutable;

import java.util.Set;

// Guava's ImmutableSet (of media3 track types) under an invented name, holding the real set.
public final class TrackTypeSet {
    public final Set<Integer> set;

    public TrackTypeSet(Set<Integer> set) {
        this.set = set;
    }

    public boolean contains(int trackType) {
        return set.contains(trackType);
    }
}
