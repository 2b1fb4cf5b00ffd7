package media;

// media3's TrackGroup under an invented name, holding the real one: formats are its formats, kind its track type.
public final class TrackGroup {
    public final androidx.media3.common.TrackGroup group;
    public final int length;
    public final int kind;
    public final TrackFormat[] formats;

    public TrackGroup(androidx.media3.common.TrackGroup group) {
        this.group = group;
        this.length = group.length;
        this.kind = group.type;
        this.formats = new TrackFormat[group.length];
        for (int i = 0; i < group.length; i++) {
            this.formats[i] = new TrackFormat(group.getFormat(i));
        }
    }
}
