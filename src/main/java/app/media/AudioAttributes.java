package app.media;

// media3's AudioAttributes under an invented name, holding the real one.
public final class AudioAttributes {
    public final androidx.media3.common.AudioAttributes attributes;

    public AudioAttributes(androidx.media3.common.AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
