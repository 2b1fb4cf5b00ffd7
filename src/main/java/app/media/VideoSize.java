package app.media;

// media3's VideoSize under an invented name, holding the real one.
public final class VideoSize {
    public final androidx.media3.common.VideoSize size;

    public VideoSize(androidx.media3.common.VideoSize size) {
        this.size = size;
    }
}
