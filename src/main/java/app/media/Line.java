package app.media;

/**
 * Where the Matroska Tags element was found: its position in the bytes WebmExtractor peeked.
 */
public final class Line {
    public final long position;

    public Line(long position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Line && ((Line) obj).position == this.position);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.position);
    }

    @Override
    public final String toString() {
        return "Line(position=" + this.position + ")";
    }
}
