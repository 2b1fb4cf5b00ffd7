/*
 * Resolves the hidden ActivityThread class, two Activity fields and the ActivityThread stop and
 * relaunch methods by reflection, once, when the class loads. Each lookup gives null instead of
 * throwing when it fails. queueOnStopIfNecessary uses them to check an activity's token and hash,
 * then posts a stop of that instance on the main looper.
 */
package app.recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

// AndroidX core's ActivityRecreator (its reflected members are not public there): the platform hooks for
// restarting an activity below API 28, looked up the same way.
public final class Recreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Static fields initialize in textual order, so this must stay above the method lookups, which
     * read it.
     */
    public static final Class<?> activityThreadClass = activityThread();
    public static final Field mainThreadField = activityField("mMainThread");
    public static final Field tokenField = activityField("mToken");
    public static final Method performStopActivity3Params =
            threadMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2Params =
            threadMethod("performStopActivity", IBinder.class, boolean.class);
    /**
     * This is looked up only on API 26 and 27; on any other level it stays null.
     */
    public static final Method requestRelaunchActivity =
            Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                    ? threadMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                            boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class)
                    : null;

    private Recreator() {
    }

    private static Class<?> activityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field activityField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method threadMethod(String name, Class<?>... parameters) {
        // Without the ActivityThread class there is nothing to look up, so each method field
        // becomes null.
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Asks the activity thread to stop the old instance when the platform would skip it; true if queued. */
    public static boolean queueOnStopIfNecessary(Object currentlyRecreatingToken, int hashCode, Activity activity) {
        try {
            Object token = tokenField.get(activity);
            // Both the token, compared by identity, and the hash must match, so a different
            // instance or a token from another recreation is left alone.
            if (token != currentlyRecreatingToken || activity.hashCode() != hashCode) {
                return false;
            }
            Object activityThread = mainThreadField.get(activity);
            // Posting at the front makes the stop run before messages already waiting on the main
            // looper. A failure inside the posted call, including neither stop method having been
            // found, is swallowed.
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (performStopActivity3Params != null) {
                        performStopActivity3Params.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        performStopActivity2Params.invoke(activityThread, token, false);
                    }
                } catch (Throwable t) {
                    // The old instance is left as the platform has it.
                }
            });
            return true;
        } catch (Throwable t) {
            // Any reflective failure above, such as a field that was not found, means nothing was
            // queued.
            return false;
        }
    }
}
