/*
 * Value object that holds a cue's line and position with their anchors and compares by value, so
 * it can serve as a key.
 */
package app.media;

import app.util.StringResources;

public final class LayoutKey {
    public final float line;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;

    /**
     * Parameters come in the order line, position, then the two anchors, which differs from the
     * field order.
     */
    public LayoutKey(float line, float position, int lineAnchor, int positionAnchor) {
        this.line = line;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LayoutKey)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if(Float.compare(this.line, ((LayoutKey)other).line) != 0) {
            return false;
        }
        if(this.lineAnchor != ((LayoutKey)other).lineAnchor) {
            return false;
        }
        if(Float.compare(this.position, ((LayoutKey)other).position) != 0) {
            return false;
        }
        return this.positionAnchor == ((LayoutKey)other).positionAnchor;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 0x1F in the order line, lineAnchor, position,
        // positionAnchor, the same four fields equals checks.
        return Integer.hashCode(this.positionAnchor) + (Float.hashCode(this.position) + StringResources.hashInt(this.lineAnchor, Float.hashCode(this.line) * 0x1F, 0x1F)) * 0x1F;
    }

    @Override
    public final String toString() {
        return "LayoutKey(line=" + this.line + ", lineAnchor=" + this.lineAnchor + ", position=" + this.position + ", positionAnchor=" + this.positionAnchor + ")";
    }
}
