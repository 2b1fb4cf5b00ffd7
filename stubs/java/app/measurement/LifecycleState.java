// Stand-in for the measurement SDK's persisted lifecycle state (Google Analytics for Firebase, not served
// here): session and engagement values, held in memory.
package app.measurement;

import android.os.Bundle;

import app.playback.LongPreference;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LifecycleState extends MeasurementComponent {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    public final AtomicBoolean sessionFlag = new AtomicBoolean();
    public final AtomicReference<String> cachedId = new AtomicReference<>();
    public final AtomicReference<String> referrer = new AtomicReference<>();
    public final AtomicReference<String> lastEventName = new AtomicReference<>();
    public final AtomicReference<Bundle> lastEventParams = new AtomicReference<>();
    public final LongPreference lastEventTime = new LongPreference(0L);
    public final LongPreference engagementTime = new LongPreference(0L);
    public final LongPreference resetTime = new LongPreference(0L);
    public final LongPreference sessionCount = new LongPreference(0L);
    public final LongPreference sessionStart = new LongPreference(0L);
    /** Session timeout in ms; 30 minutes until set. */
    public final LongPreference sessionTimeout = new LongPreference(1800000L);
    public final AtomicReference<Boolean> collectionEnabled = new AtomicReference<>();

    public LifecycleState(AppMeasurement measurement) {
        super(measurement);
    }

    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - lastEventTime.get() > sessionTimeout.get();
    }

    public void storeCollectionState(boolean disabled) {
        collectionEnabled.set(!disabled);
    }
}
