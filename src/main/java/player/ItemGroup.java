package player;

import androidx.media3.common.Tracks;

import media.TrackFormat;

// media3's Tracks.Group under an invented name, holding the real one: items are its tracks' selected flags.
public class ItemGroup {
    public final Tracks.Group group;
    public final Boolean[] items;

    public ItemGroup(Tracks.Group group) {
        this.group = group;
        this.items = new Boolean[group.length];
        for (int i = 0; i < group.length; i++) {
            this.items[i] = group.isTrackSelected(i);
        }
    }

    public final TrackFormat itemAt(int index) {
        return new TrackFormat(group.getTrackFormat(index));
    }
}
