/*
 * Wraps a long position as a value: two instances are equal when their positions match, and the
 * hash comes from the position.
 */
package app.media;

public final class Location {
    public final long position;

    public Location(long position) {
        this.position = position;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Location) && this.position == ((Location) obj).position);
    }

    public final int hashCode() {
        return Long.hashCode(this.position);
    }

    public final String toString() {
        return "Location(position=" + this.position + ")";
    }
}
