/*
 * Immutable value pairing a name with a bitmap flag. equals and hashCode use both fields, so the
 * same name with a different flag is a different value, and name must be non-null because both
 * methods call into it.
 */
package app.media;

public final class SubtitleTrackType {
    public final boolean bitmap;
    public final String name;

    public SubtitleTrackType(String name, boolean bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof SubtitleTrackType
            && this.name.equals(((SubtitleTrackType) obj).name)
            && this.bitmap == ((SubtitleTrackType) obj).bitmap;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.bitmap) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "SubtitleTrackType(name=" + this.name + ", bitmap=" + this.bitmap + ")";
    }
}
