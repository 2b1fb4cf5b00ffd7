/*
 * Watches one activity across a recreation, noting whether that instance started and when it was
 * destroyed. On a later pause of any activity it asks Recreator to queue a stop for that activity.
 * The stop is queued at most once, and only if the watched instance was destroyed without having
 * started. The caller's currentlyRecreatingToken must match the paused activity's token for the
 * stop to be queued.
 */
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// AndroidX core's ActivityRecreator.LifecycleCheckCallbacks (private there): watches the activity being
// recreated and has its old instance stopped when the platform would skip that.
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public LifecycleCheckCallbacks(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
        // Only the hash is kept for matching the paused instance, because the activity reference
        // is cleared on destroy.
        this.recreatingHashCode = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started
                && Recreator.queueOnStopIfNecessary(currentlyRecreatingToken, recreatingHashCode, activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            // Clearing it stops this object from holding the destroyed instance.
            this.activity = null;
            destroyed = true;
        }
    }
}
