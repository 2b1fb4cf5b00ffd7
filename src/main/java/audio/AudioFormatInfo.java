package audio;

import androidx.media3.exoplayer.audio.AudioSink;

// media3's AudioSink.AudioTrackConfig under an invented name, holding the real one.
public final class AudioFormatInfo {
    public final AudioSink.AudioTrackConfig config;

    public AudioFormatInfo(AudioSink.AudioTrackConfig config) {
        this.config = config;
    }
}
