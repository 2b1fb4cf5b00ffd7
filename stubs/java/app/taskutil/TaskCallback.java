// Stand-in for Play services' SuccessContinuation (play-services-tasks, not served here) under the name
// app.settings.TaggedHolder implements: the app's own copy of the Tasks API, tasks.SuccessContinuation.
package app.taskutil;

import tasks.SuccessContinuation;

public interface TaskCallback extends SuccessContinuation {
}
