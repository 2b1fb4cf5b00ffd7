/*
 * Holds a tag and, on Android API 31 or later, a holder whose object is the LogSessionId, starting
 * as LOG_SESSION_ID_NONE. On older versions session stays null, so getSessionId may only be called
 * on API 31 or later.
 */
package app.metrics;

import app.library.MultiTypeHolder;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MetricsSession {
    public static final MetricsSession PRELOAD;

    static {
        new MetricsSession("");
        PRELOAD = new MetricsSession("preload");
    }

    public final String tag;
    public final MultiTypeHolder session;

    public MetricsSession(String tag) {
        this.tag = tag;
        MultiTypeHolder s = null;
        // LogSessionId exists only from API 31, so older versions get no holder.
        if (Build.VERSION.SDK_INT >= 31) {
            s = new MultiTypeHolder('\0', 3);
            s.obj = LogSessionId.LOG_SESSION_ID_NONE;
        }
        session = s;
    }

    /**
     * Synchronized on this instance, so reads of the holder's object are serialized with other
     * synchronized methods of the same session.
     */
    public final synchronized LogSessionId getSessionId() {
        return (LogSessionId) session.obj;
    }
}
