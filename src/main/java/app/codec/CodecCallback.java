package app.codec;

import java.util.ArrayDeque;

// media3's AsynchronousMediaCodecCallback internals (its lock, pending flush count, shutdown flag, stored
// exception and flushInternal), as the merged DispatchRunnable's library case (kind 10) names them.
public class CodecCallback {
    public final Object lock = new Object();
    public long pendingFlushCount;
    public boolean shutDown;
    public IllegalStateException internalException;
    public final ArrayDeque<Integer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> availableOutputBuffers = new ArrayDeque<>();

    /** Drops the buffer indices queued before the flush. */
    public void flushInternal() {
        availableInputBuffers.clear();
        availableOutputBuffers.clear();
    }
}
