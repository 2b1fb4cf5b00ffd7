package app.work;

import java.util.concurrent.Executor;

/** Runs a request context's calls on its executor. */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable call) {
        executor.execute(call);
    }
}
