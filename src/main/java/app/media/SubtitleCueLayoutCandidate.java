/*
 * Immutable record of one subtitle cue's layout inputs: its index and z order, the isText and
 * isBottomCenter flags, line and position with their anchors, the text, and whether it has an
 * explicit text size. Three alias fields repeat cueIndex, isBottomCenter and hasExplicitTextSize
 * for other readers. SortOrderComparator orders these candidates by zIndex.
 */
package app.media;

import format.TextFormat;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleCueLayoutCandidate {
    public final int cueIndex;
    public final int zIndex;
    public final boolean isText;
    public final boolean isBottomCenter;
    public final float line;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final String text;
    public final boolean hasExplicitTextSize;
    /** The same values under the names the subtitle layout code reads. */
    public final int index;
    public final boolean isDefaultPosition;
    public final boolean hasTextSize;

    public SubtitleCueLayoutCandidate(int cueIndex, int zIndex, boolean isText, boolean isBottomCenter, float line, int lineAnchor, float position, int positionAnchor, String text, boolean hasExplicitTextSize) {
        this.cueIndex = cueIndex;
        this.zIndex = zIndex;
        this.isText = isText;
        this.isBottomCenter = isBottomCenter;
        this.line = line;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.text = text;
        this.hasExplicitTextSize = hasExplicitTextSize;
        // The aliases are set from the same arguments and are final, so they always equal
        // cueIndex, isBottomCenter and hasExplicitTextSize.
        this.index = cueIndex;
        this.isDefaultPosition = isBottomCenter;
        this.hasTextSize = hasExplicitTextSize;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubtitleCueLayoutCandidate)) {
            return false;
        }
        // equals checks the ten constructor values and skips the aliases, which cannot differ when
        // those values match.
        if(this.cueIndex != ((SubtitleCueLayoutCandidate)other).cueIndex) {
            return false;
        }
        if(this.zIndex != ((SubtitleCueLayoutCandidate)other).zIndex) {
            return false;
        }
        if(this.isText != ((SubtitleCueLayoutCandidate)other).isText) {
            return false;
        }
        if(this.isBottomCenter != ((SubtitleCueLayoutCandidate)other).isBottomCenter) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
        if(Float.compare(this.line, ((SubtitleCueLayoutCandidate)other).line) != 0) {
            return false;
        }
        if(this.lineAnchor != ((SubtitleCueLayoutCandidate)other).lineAnchor) {
            return false;
        }
        if(Float.compare(this.position, ((SubtitleCueLayoutCandidate)other).position) != 0) {
            return false;
        }
        if(this.positionAnchor != ((SubtitleCueLayoutCandidate)other).positionAnchor) {
            return false;
        }
        // areEqual lets two null texts compare equal.
        if(!Intrinsics.areEqual(this.text, ((SubtitleCueLayoutCandidate)other).text)) {
            return false;
        }
        return this.hasExplicitTextSize == ((SubtitleCueLayoutCandidate)other).hasExplicitTextSize;
    }

    @Override
    public final int hashCode() {
        // Folds the ten values in constructor order with factor 0x1F, leaving out the aliases as
        // equals does.
        return Boolean.hashCode(this.hasExplicitTextSize) + TextFormat.hashString(this.text, StringResources.hashInt(this.positionAnchor, (Float.hashCode(this.position) + StringResources.hashInt(this.lineAnchor, (Float.hashCode(this.line) + StringResources.hashBoolean(StringResources.hashBoolean(StringResources.hashInt(this.zIndex, Integer.hashCode(this.cueIndex) * 0x1F, 0x1F), 0x1F, this.isText), 0x1F, this.isBottomCenter)) * 0x1F, 0x1F)) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // The alias fields are not printed.
        return "SubtitleCueLayoutCandidate(cueIndex=" + this.cueIndex + ", zIndex=" + this.zIndex + ", isText=" + this.isText + ", isBottomCenter=" + this.isBottomCenter + ", line=" + this.line + ", lineAnchor=" + this.lineAnchor + ", position=" + this.position + ", positionAnchor=" + this.positionAnchor + ", text=" + this.text + ", hasExplicitTextSize=" + this.hasExplicitTextSize + ")";
    }
}
