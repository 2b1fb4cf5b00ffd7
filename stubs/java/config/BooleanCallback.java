// Stand-in for Firebase Remote Config's fetch metadata store (Remote Config, not served here): the last
// fetch status and the realtime back-off kept in the app's preferences. Fetch never gets a remote value.
package config;

import android.content.SharedPreferences;

import java.util.Date;

import app.realtime.BackoffState;

public final class BooleanCallback {
    /** Back-off end that means no back-off. */
    public static final Date defaultValue = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public BooleanCallback(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void update(int failedStreams, Date backoffEnd) {
        synchronized (lock) {
            preferences.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }

    public int failedStreams() {
        synchronized (lock) {
            return preferences.getInt("num_failed_realtime_streams", 0);
        }
    }

    /** The realtime back-off kept by update: no failed streams and no back-off until one is recorded. */
    public BackoffState getBackoff() {
        synchronized (lock) {
            return new BackoffState(preferences.getInt("num_failed_realtime_streams", 0),
                    new Date(preferences.getLong("realtime_backoff_end_time_in_millis", defaultValue.getTime())));
        }
    }
}
