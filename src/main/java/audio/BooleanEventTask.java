package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.internal.ads.HandlerHolder;

// media3's AudioRendererEventListener.EventDispatcher skip-silence lambda: posted on the dispatcher's handler, it
// hands the flag to the listener's onSkipSilenceEnabledChanged.
public final class BooleanEventTask implements Runnable {
    public final HandlerHolder dispatcher;
    public final boolean enabled;
    public final int kind;

    public BooleanEventTask(HandlerHolder dispatcher, boolean enabled, int kind) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AudioRendererEventListener) dispatcher.listener).onSkipSilenceEnabledChanged(enabled);
    }
}
