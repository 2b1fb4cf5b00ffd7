/*
 * Adapts a media3 processor to the Effect interface purely by delegation, keeping no state of its
 * own. A subclass overrides only the call it needs to act on first and then calls super, as
 * EffectBuilder does in configure. The call order that matters (configure, then queue input and
 * read output, then flush or reset) is therefore the held processor's own.
 */
package app.effects;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

// An Effect that hands each AudioProcessor call on to the media3 processor it holds (the wrapped processors are final there).
public abstract class ForwardingEffect<P extends AudioProcessor> implements Effect {
    /**
     * Public and final, so a subclass can set parameters that Effect has no methods for, e.g.
     * EffectBuilder's speed and pitch.
     */
    public final P processor;

    protected ForwardingEffect(P processor) {
        this.processor = processor;
    }

    @Override
    public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        return processor.configure(inputAudioFormat);
    }

    @Override
    public boolean isActive() {
        return processor.isActive();
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        processor.queueInput(inputBuffer);
    }

    @Override
    public void queueEndOfStream() {
        processor.queueEndOfStream();
    }

    @Override
    public ByteBuffer getOutput() {
        return processor.getOutput();
    }

    @Override
    public boolean isEnded() {
        return processor.isEnded();
    }

    @Override
    public void flush() {
        processor.flush();
    }

    @Override
    public void reset() {
        processor.reset();
    }
}
