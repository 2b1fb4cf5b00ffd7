package app.work;

import androidx.work.Logger;

// WorkManager's Logger under an invented name; wraps the logger Logger.get() hands out.
public final class WorkLogger {
    private final Logger logger;

    private WorkLogger(Logger logger) {
        this.logger = logger;
    }

    public static WorkLogger get() {
        return new WorkLogger(Logger.get());
    }

    public void debug(String tag, String message) {
        logger.debug(tag, message);
    }

    public void debug(String tag, String message, Throwable throwable) {
        logger.debug(tag, message, throwable);
    }

    // The older Logger took the throwables as varargs; the first one is handed on.
    public void debug(String tag, String message, Throwable[] throwables) {
        logger.debug(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void error(String tag, String message) {
        logger.error(tag, message);
    }
}
