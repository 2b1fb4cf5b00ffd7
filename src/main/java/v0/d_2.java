package v0;

import androidx.media3.common.AudioAttributes;

// media3's AudioAttributes under its short name, holding the real one.
public final class d_2 {
    public final AudioAttributes attributes;

    public d_2(AudioAttributes attributes) {
        this.attributes = attributes;
    }
}
