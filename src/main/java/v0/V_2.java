/*
 * Holds a media3 Tracks.Group and passes equality, hashing and text through to it, so wrappers
 * behave like their groups in sets and maps.
 */
package v0;

import androidx.media3.common.Tracks;

// media3's Tracks.Group under its short name, holding the real one.
public final class V_2 {
    public final Tracks.Group group;

    public V_2(Tracks.Group group) {
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof V_2 && group.equals(((V_2) other).group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }

    @Override
    public String toString() {
        return group.toString();
    }
}
