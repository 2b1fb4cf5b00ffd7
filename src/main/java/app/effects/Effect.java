package app.effects;

// media3's AudioProcessor under an invented name.
import androidx.media3.common.audio.AudioProcessor;

public interface Effect extends AudioProcessor {
}
