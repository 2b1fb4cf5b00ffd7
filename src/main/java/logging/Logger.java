package logging;

import app.work.WorkLogger;

// WorkManager's Logger (androidx.work.Logger) under its short package.
public final class Logger {
    private Logger() {
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static WorkLogger get() {
        return WorkLogger.get();
    }
}
