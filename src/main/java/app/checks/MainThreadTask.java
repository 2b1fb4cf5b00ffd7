package app.checks;

import app.recreate.LifecycleCheckCallbacks;

/**
 * A step run on the main thread, picked by kind. Kind 7 hands the token of the activity being recreated
 * to its lifecycle check (AndroidX core's ActivityRecreator does this before the restart).
 */
public final class MainThreadTask implements Runnable {
    public final LifecycleCheckCallbacks callbacks;
    public final int kind;
    public final Object token;

    public MainThreadTask(LifecycleCheckCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        if (kind == 7) {
            callbacks.currentlyRecreatingToken = token;
        }
    }
}
