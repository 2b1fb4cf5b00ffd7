package app.audio;

import android.media.AudioTrack;

import app.wrapper.TaggedHolder;

// media3 DefaultAudioSink.StreamEventCallbackV29's platform callback (an anonymous class there); the library's case,
// compiled only: it keeps the holder (kind 10) whose handler the events arrive on.
public final class StreamEventCallback extends AudioTrack.StreamEventCallback {
    public final TaggedHolder holder;

    public StreamEventCallback(TaggedHolder holder) {
        this.holder = holder;
    }
}
