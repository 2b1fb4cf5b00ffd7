/*
 * Passes an error string from the API layer to the main thread as a TaskErrorRunnable for one
 * task, returning Unit as a Function1 must. Here the string is cast to String but not otherwise
 * read.
 */
package app.home.callbacks;

import app.measurement.TaskErrorRunnable;
import app.settings.RepeaterApi;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallback implements Function1<Object, Object> {
    public final RepeaterApi store;
    public final long taskId;

    public ErrorCallback(RepeaterApi repeaterApi, long j) {
        this.store = repeaterApi;
        this.taskId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        String errorMessage = (String) obj;
        new Handler(Looper.getMainLooper()).post(new TaskErrorRunnable(this.taskId, this.store, errorMessage));
        return Unit.INSTANCE;
    }
}
