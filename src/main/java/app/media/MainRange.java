/*
 * Half-open span [start, end) of main-data bytes in DolbyVisionTrackOutput's buffer; end is
 * mutable so the last span can grow as contiguous main data arrives, and equality, hashing and
 * text use both bounds.
 */
package app.media;

/**
 * Byte range of base-layer sample data inside the buffered sample, from start (inclusive) to end (exclusive).
 */
public final class MainRange {
    public final int start;
    public int end;

    public MainRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainRange)) {
            return false;
        }
        MainRange mainRange = (MainRange) obj;
        return this.start == mainRange.start && this.end == mainRange.end;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * start + end, so the range (1, 2) hashes to 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return "MainRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
