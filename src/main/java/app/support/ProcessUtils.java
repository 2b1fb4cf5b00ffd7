/*
 * Decides whether the code runs in the app's default process by finding the current process name
 * and comparing it with the process name in ApplicationInfo. On API 28 and above the name comes
 * from Application.getProcessName. Below that it tries ActivityThread.currentProcessName by
 * reflection, then scans the running app processes for this pid.
 */
package app.support;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.AppContext;

import logging.Logger;

import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtils {
    public static final String TAG = Logger.tagWithPrefix("ProcessUtils");

    public static boolean isMainProcess(Context context, AppContext appContext) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            try {
                // Passing false loads the class without running its static initializers.
                Class activityThread = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
                Method method = activityThread.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                // A null receiver works because currentProcessName is a static method.
                Object result = method.invoke((Object) null);
                if (result instanceof String) {
                    processName = (String) result;
                }
            } catch (Throwable e) {
                // A reflection failure is only logged; processName stays null, so the pid scan
                // below runs.
                Logger.get().debug(TAG, "Unable to check ActivityThread for processName", new Throwable[]{e});
            }

            // Fall back to scanning the running processes for our pid.
            if (processName == null) {
                int myPid = android.os.Process.myPid();
                // "activity" is Context.ACTIVITY_SERVICE; a null manager or an empty process list
                // leaves the name null.
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                if (activityManager != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                    if (processes != null && !processes.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo info : processes) {
                            if (info.pid == myPid) {
                                processName = info.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // TextUtils.isEmpty(null) is true, so the second branch is taken and the name is compared
        // with ApplicationInfo.processName. A name still null after every lookup gives false
        // whenever that field is set.
        return !TextUtils.isEmpty((CharSequence) null) ? TextUtils.equals(processName, (CharSequence) null) : TextUtils.equals(processName, context.getApplicationInfo().processName);
    }
}
