package app.effects;

// media3's AudioProcessor.AudioFormat under an invented name; the library makes it final, so this wraps it.
import androidx.media3.common.audio.AudioProcessor;

public final class EffectType {
    public static final EffectType NOT_SET = new EffectType(AudioProcessor.AudioFormat.NOT_SET);

    public final AudioProcessor.AudioFormat format;

    public EffectType(AudioProcessor.AudioFormat format) {
        this.format = format;
    }
}
