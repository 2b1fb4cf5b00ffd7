package app.dispatch;

/** A deferred refresh that DispatchRunnable kind 0 runs (a library's own case; the app posts none). */
public interface Refresher {
    void refresh(boolean force);
}
