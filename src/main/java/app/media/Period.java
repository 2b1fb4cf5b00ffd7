package app.media;

// media3's Timeline.Period under an invented name, holding the real one and the fields read from it.
public final class Period {
    public final androidx.media3.common.Timeline.Period period = new androidx.media3.common.Timeline.Period();
    public int windowIndex;
    public long positionInWindowUs;

    /** Copies the fields the callers read from the real period once it is filled. */
    final Period set(androidx.media3.common.Timeline.Period filled) {
        this.windowIndex = filled.windowIndex;
        this.positionInWindowUs = filled.positionInWindowUs;
        return this;
    }
}
