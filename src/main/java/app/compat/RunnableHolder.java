package app.compat;

/** One pending runnable; DispatchRunnable's default kind runs it once and then clears the slot. */
public final class RunnableHolder {
    public Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
