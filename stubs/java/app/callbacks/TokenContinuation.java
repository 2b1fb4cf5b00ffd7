// Stand-in for Firebase Remote Config's realtime step that opens the stream connection from the
// installation ID and auth token (com.google.firebase:firebase-config, not served here), built by kind
// like the app's merged classes (DispatchRunnable kind 10 builds kind 2). It runs once both tasks have
// completed: a failed ID or token task gives a failed task with its cause. No Firebase project is
// configured, so there is no realtime endpoint to connect to and the step fails after that as well.
package app.callbacks;

import java.io.IOException;

import app.async.AsyncResult;
import app.connection.SupportUtils;
import app.realtime.RealtimeClient;
import tasks.Continuation;
import tasks.Task;

public final class TokenContinuation implements Continuation {
    public final int kind;
    public final RealtimeClient client;
    public final Task idTask;
    public final Task tokenTask;

    public TokenContinuation(int kind, RealtimeClient client, AsyncResult idTask, AsyncResult tokenTask) {
        this.kind = kind;
        this.client = client;
        this.idTask = (Task) idTask;
        this.tokenTask = (Task) tokenTask;
    }

    @Override
    public Object then(Task task) {
        if (!idTask.isSuccessful()) {
            return SupportUtils.failedTask(new IOException(
                    "Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return SupportUtils.failedTask(new IOException(
                    "Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        return SupportUtils.failedTask(new IOException("No Firebase project is configured: no realtime endpoint"));
    }
}
