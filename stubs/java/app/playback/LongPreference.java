// Stand-in for the measurement SDK's long preference (Google Analytics for Firebase, not served here):
// a long value held in memory.
package app.playback;

import java.util.concurrent.atomic.AtomicLong;

public final class LongPreference {
    private final AtomicLong value;

    public LongPreference(long defaultValue) {
        this.value = new AtomicLong(defaultValue);
    }

    public long get() {
        return value.get();
    }

    public void set(long newValue) {
        value.set(newValue);
    }
}
