/*
 * Receives a request's error string and posts a DelayedHomeUpdate to the main looper, which shows
 * the error on the home screen if the session is still current. Mode 0 posts mode 0 and any other
 * mode posts mode 1, which DelayedHomeUpdate treats alike.
 */
package app.home.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.settings.RepeaterApi;

import com.selvalio.android.ui.home.HomeFragment;

public final class HomeErrorHandler implements kotlin.jvm.functions.Function1 {
  public final int mode;

  public final RepeaterApi owner;

  public final long taskId;

  public final long requestId;

  public final HomeFragment fragment;

  public HomeErrorHandler(RepeaterApi owner, long taskId, long requestId, HomeFragment fragment, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.taskId = taskId;
    this.requestId = requestId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (mode) {
      case 0:
      {
        // obj must be a String; any other type throws ClassCastException before anything is
        // posted.
        String msg = (String) obj;
        new Handler(Looper.getMainLooper()).post(new DelayedHomeUpdate(owner, taskId, msg, requestId, fragment, 0));
        return kotlin.Unit.INSTANCE;
      }
      default:
      {
        String msg = (String) obj;
        new Handler(Looper.getMainLooper()).post(new DelayedHomeUpdate(owner, taskId, msg, requestId, fragment, 1));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
