package app.playback;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.internal.ads.HandlerHolder;

// media3's AudioRendererEventListener.EventDispatcher audio-session lambda: posted on the dispatcher's handler, it
// hands the new session id to the listener's onAudioSessionIdChanged.
public final class AudioEventTask implements Runnable {
    public final HandlerHolder dispatcher;
    public final int audioSessionId;
    public final int kind;

    public AudioEventTask(HandlerHolder dispatcher, int audioSessionId, int kind) {
        this.dispatcher = dispatcher;
        this.audioSessionId = audioSessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AudioRendererEventListener) dispatcher.listener).onAudioSessionIdChanged(audioSessionId);
    }
}
