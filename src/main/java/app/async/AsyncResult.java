package app.async;

import java.util.concurrent.Executor;

import tasks.Continuation;

/**
 * The app's tasks.Task under the name the realtime connection step (app.connection.DispatchRunnable
 * kind 10) holds its tasks by: every tasks.Task is one. Both members run the continuation with the
 * finished task on the executor and give the task that completes as the continuation's result does.
 */
public interface AsyncResult {
    AsyncResult chain(Executor executor, Continuation continuation);

    AsyncResult whenDone(Executor executor, Continuation continuation);
}
