// Stand-in for Firebase Crashlytics' uncaught-exception job (com.google.firebase:firebase-crashlytics,
// not served here): logs the crash with its thread and time; no report is written or sent.
package crash;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.SettingsProvider;

import java.util.concurrent.Callable;

import tasks.Task;

public final class CrashTask implements Callable<Task> {
    public final CrashHandler controller;
    public final long time;
    public final Throwable exception;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public CrashTask(CrashHandler controller, long time, Throwable exception, Thread thread,
            SettingsProvider settingsProvider) {
        this.controller = controller;
        this.time = time;
        this.exception = exception;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception at " + this.time + " in thread " + this.thread.getName(),
                this.exception);
        Task done = new Task();
        done.setResult(null);
        return done;
    }
}
