/*
 * Runs on the main thread after HomeErrorHandler posts it. It forwards message and requestId to
 * HomeFragment.onRequestError, and both mode branches do exactly the same, so mode has no effect
 * on behaviour.
 */
package app.home.callbacks;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.HomeFragment;

/**
 * Reports a request error to the home screen, but only while the request's session is still current.
 */
public final class DelayedHomeUpdate implements Runnable {
  public final int mode;

  public final RepeaterApi owner;

  public final long taskId;

  public final String message;

  public final long requestId;

  public final HomeFragment fragment;

  public DelayedHomeUpdate(RepeaterApi owner, long taskId, String message, long requestId, HomeFragment fragment, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.taskId = taskId;
    this.message = message;
    this.requestId = requestId;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        // The session is checked when the task runs, not when it was posted, so an error arriving
        // after the session changed is dropped.
        if (owner.isCurrentSession(taskId)) {
          HomeFragment.onRequestError(requestId, fragment, message);
        }
        break;
      default:
        if (owner.isCurrentSession(taskId)) {
          HomeFragment.onRequestError(requestId, fragment, message);
        }
        break;
    }
  }
}
