package app.effects;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;

import java.nio.ByteBuffer;

// media3's SonicAudioProcessor under an invented name; the library makes it final, so this wraps one. The public
// fields are its state as app.wrapper.TaggedHolder (kind 11) sets it up; speed and pitch are handed on when configured.
public final class EffectBuilder extends ForwardingEffect<SonicAudioProcessor> {
    public float speed;
    public float pitch;
    public EffectType pendingInputFormat;
    public EffectType pendingOutputFormat;
    public EffectType inputFormat;
    public EffectType outputFormat;
    public ByteBuffer buffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;

    public EffectBuilder() {
        super(new SonicAudioProcessor());
    }

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        processor.setSpeed(speed);
        processor.setPitch(pitch);
        if (pendingOutputSampleRate != 0) processor.setOutputSampleRateHz(pendingOutputSampleRate);
        return super.configure(inputAudioFormat);
    }
}
