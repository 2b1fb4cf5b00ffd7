/*
 * Comparator whose sortKey picks the type and field compared: SnapshotImage by imageIndex for key
 * 0, SubtitleCueLayoutCandidate by zIndex for any other key.
 */
package app.media;

import app.models.SnapshotImage;
import app.subtitle.SharedUtils;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final int sortKey;

    public SortOrderComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be of the chosen type, or the cast throws ClassCastException.
        switch(this.sortKey) {
            case 0: {
                return SharedUtils.compareNullsFirst(((SnapshotImage)first).imageIndex, ((SnapshotImage)second).imageIndex);
            }
            default: {
                return SharedUtils.compareNullsFirst(((SubtitleCueLayoutCandidate)first).zIndex, ((SubtitleCueLayoutCandidate)second).zIndex);
            }
        }
    }
}
