// Stand-in for the measurement SDK's log channel (Google Analytics for Firebase, not served here): one
// level of the SDK's diagnostics log. Nothing is recorded or sent: each call writes one logcat line.
package app.measurement;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(String message, Object arg) {
        Log.println(priority, "FA", message + ", " + arg);
    }

    public void logWith(String message, Object arg) {
        log(message, arg);
    }

    public void logWithArg(String message, Object arg) {
        log(message, arg);
    }

    public void logValue(String message, Object arg) {
        log(message, arg);
    }

    public void warn(String message, Object arg) {
        log(message, arg);
    }

    public void logWithPair(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ", " + first + ", " + second);
    }

    public void logPair(Object first, Object second, String message) {
        logWithPair(first, second, message);
    }

    public void logWithArgPair(Object first, Object second, String message) {
        logWithPair(first, second, message);
    }

    public void logTriple(String message, Object first, Object second, Object third) {
        Log.println(priority, "FA", message + ", " + first + ", " + second + ", " + third);
    }

    public void logWithArgTriple(String message, Object first, Object second, Object third) {
        logTriple(message, first, second, third);
    }
}
