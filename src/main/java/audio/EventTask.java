/*
 * Carries one audio renderer event with its arguments; run casts the dispatcher's listener and
 * picks the callback by kind. Slots an event does not use stay null or zero. value holds either an
 * exception or an AudioFormatInfo, so the kind must match what value holds, or the cast in run
 * fails.
 */
package audio;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.internal.ads.HandlerHolder;

// media3's AudioRendererEventListener.EventDispatcher lambdas (underrun, position advancing, sink error, track
// initialized/released) under one name: posted on the dispatcher's handler, each hands its event to the listener.
public final class EventTask implements Runnable {
    public final HandlerHolder dispatcher;
    /**
     * 0 underrun, 1 position advancing, 3 track released, 6 track initialized; any other kind goes
     * to the sink-error branch.
     */
    public final int kind;
    public final Object value;
    public final int bufferSize;
    /**
     * first and second are two shared long slots: for an underrun they hold bufferSizeMs and
     * elapsedSinceLastFeedMs, and for position advancing first holds the playout start time.
     */
    public final long first;
    public final long second;

    /** Underrun: onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs). */
    public EventTask(HandlerHolder dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this(dispatcher, 0, null, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    /** Position advancing: onAudioPositionAdvancing(playoutStartSystemTimeMs). */
    public EventTask(HandlerHolder dispatcher, long playoutStartSystemTimeMs) {
        this(dispatcher, 1, null, 0, playoutStartSystemTimeMs, 0L);
    }

    /** Kind 7: onAudioSinkError. */
    public EventTask(HandlerHolder dispatcher, Exception error, int kind) {
        // The caller's kind is kept as given, and only a kind other than 0, 1, 3 or 6 leads to
        // onAudioSinkError.
        this(dispatcher, kind, error, 0, 0L, 0L);
    }

    /** Kind 6: onAudioTrackInitialized; kind 3: onAudioTrackReleased. */
    public EventTask(HandlerHolder dispatcher, AudioFormatInfo config, int kind) {
        this(dispatcher, kind, config, 0, 0L, 0L);
    }

    private EventTask(HandlerHolder dispatcher, int kind, Object value, int bufferSize, long first, long second) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.value = value;
        this.bufferSize = bufferSize;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The listener is cast on each run, so a dispatcher holding a listener of another type
        // throws a ClassCastException here.
        AudioRendererEventListener listener = (AudioRendererEventListener) dispatcher.listener;
        switch (kind) {
            case 0:
                listener.onAudioUnderrun(bufferSize, first, second);
                return;
            case 1:
                listener.onAudioPositionAdvancing(first);
                return;
            case 3:
                listener.onAudioTrackReleased(((AudioFormatInfo) value).config);
                return;
            case 6:
                listener.onAudioTrackInitialized(((AudioFormatInfo) value).config);
                return;
            // Kind 7, and any kind not listed above, casts value to Exception, which holds only
            // for tasks made by the exception constructor.
            default:
                listener.onAudioSinkError((Exception) value);
        }
    }
}
