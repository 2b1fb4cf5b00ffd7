package app.audio;

// media3's SilenceSkippingAudioProcessor under an invented name; the library makes it final, so this wraps one.
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

import app.effects.ForwardingEffect;

public class LayoutHelper extends ForwardingEffect<SilenceSkippingAudioProcessor> {
    public LayoutHelper() {
        super(new SilenceSkippingAudioProcessor());
    }
}
