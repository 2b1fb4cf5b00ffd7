/*
 * Maps a result value to the next Task, and may throw interruption, execution or JSON errors.
 */
package tasks;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface SuccessContinuation {
    Task continueWithTask(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
