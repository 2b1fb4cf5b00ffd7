package v0;

// media3's Timeline under its short name; a is Timeline.EMPTY.
public final class O_2 extends app.media.Timeline {
    public static final O_2 a = new O_2(androidx.media3.common.Timeline.EMPTY);

    public O_2(androidx.media3.common.Timeline timeline) {
        super(timeline);
    }
}
