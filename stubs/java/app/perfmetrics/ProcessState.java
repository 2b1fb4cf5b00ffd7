// Stand-in for Firebase Performance's application process state (com.google.firebase:firebase-perf, not
// served here): the app was in the foreground and the background while a metric was taken.
package app.perfmetrics;

public enum ProcessState {
    FOREGROUND_BACKGROUND
}
