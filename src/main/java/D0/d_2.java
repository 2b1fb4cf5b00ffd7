package D0;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioSink;

// A media3 listener event under its short name (R8 merged the event lambdas, told apart by kind): kind 27 tells an audio
// sink's listener that the audio capabilities changed.
public final class d_2 implements ListenerSet.Event<Object> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 27 && listener instanceof AudioSink.Listener) {
            ((AudioSink.Listener) listener).onAudioCapabilitiesChanged();
        }
    }
}
