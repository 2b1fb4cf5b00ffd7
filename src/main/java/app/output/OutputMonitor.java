package app.output;

// A library's output monitor internals (time idle and the tracker reset once idle long enough), as the
// merged DispatchRunnable's library case (kind 8) names them.
public class OutputMonitor {
    /** What resets once the output has been idle long enough. */
    public interface Tracker {
        void reset();
    }

    public final Tracker tracker;
    public long idleTime;

    public OutputMonitor(Tracker tracker) {
        this.tracker = tracker;
    }
}
