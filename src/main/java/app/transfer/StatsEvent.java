package app.transfer;

import kotlin.jvm.functions.Function1;

/**
 * The get_statistics event as the native event handler posts it on NativeState.fileListeners:
 * invoked with each registered receiver. kind 0 carries the engine's statistics JSON, which the
 * statistics screen shows; the work is FallbackHandler's kind 0 (parse NativeStatistics, fill the
 * statistics views, ask once for a BCIP connect when it is "not_detect"), so this hands on to it.
 */
public final class StatsEvent implements Function1 {
    public final int kind;
    public final String payload;

    public StatsEvent(int kind, String payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver) {
        return new FallbackHandler(this.kind, this.payload).invoke(receiver);
    }
}
