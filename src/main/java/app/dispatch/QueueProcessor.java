package app.dispatch;

/** A queue drained by DispatchRunnable kind 1 (a library's own case; the app posts none). */
public interface QueueProcessor {
    void process();
}
