package app.audio;

import android.media.AudioTrack;

// media3 DefaultAudioSink's offload state (private there) that its StreamEventCallbackV29 copy in
// app.wrapper.TaggedHolder names: the AudioTrack whose stream events it hears. The library's case, compiled only.
public final class AudioStreamHolder {
    public final AudioTrack audioTrack;

    public AudioStreamHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
