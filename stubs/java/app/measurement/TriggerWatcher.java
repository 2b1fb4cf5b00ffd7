// Stand-in for the measurement SDK's pending trigger registration (Google Analytics for Firebase, not
// served here): the thread that registers, stopped by cancel().
package app.measurement;

public final class TriggerWatcher {
    public final Thread thread;

    public TriggerWatcher(Thread thread) {
        this.thread = thread;
    }

    public void cancel() {
        thread.interrupt();
    }
}
