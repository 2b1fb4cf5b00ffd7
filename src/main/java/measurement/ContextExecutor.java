/*
 * Executor whose behaviour is set by mode. Mode 0 runs the task immediately on the calling thread,
 * as MeasurementApi uses for platform callbacks. Values other than 0 and 1 hand the task to the
 * executor reached through p.a_2.I().
 */
package measurement;

import java.util.concurrent.Executor;

public final class ContextExecutor implements Executor {

    public final int mode;

    public ContextExecutor(int mode) {
        this.mode = mode;
    }

    private final void dispatch(Runnable runnable) {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                break;
            default:
                p.a_2 taskExecutor = p.a_2.I();
                taskExecutor.a.b.execute(runnable);
                break;
        }
    }
}
