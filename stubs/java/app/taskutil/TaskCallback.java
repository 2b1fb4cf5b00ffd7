// Stand-in for Play services' SuccessContinuation (play-services-tasks, not served here) under the name
// app.settings.TaggedHolder implements: on the app's own copy of the Tasks API, a result mapped to the
// next task as an app.tasks.PendingTask (app.tasks.TaskTransformer).
package app.taskutil;

import app.tasks.TaskTransformer;

public interface TaskCallback extends TaskTransformer {
}
