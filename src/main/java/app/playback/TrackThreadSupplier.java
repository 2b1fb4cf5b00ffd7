package app.playback;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

/**
 * Makes a track type's codec thread for the asynchronous MediaCodec adapter: kind 4 the callback
 * thread, kind 5 the queueing thread, each named after the track type.
 */
public final class TrackThreadSupplier implements Supplier<HandlerThread> {
    private final int trackType;
    private final int kind;

    public TrackThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public HandlerThread get() {
        String prefix = kind == 4 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:";
        String type = trackType == 1 ? "Audio" : trackType == 2 ? "Video" : "Unknown(" + trackType + ")";
        return new HandlerThread(prefix + type);
    }
}
