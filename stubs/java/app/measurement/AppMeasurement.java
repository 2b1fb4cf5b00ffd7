// Stand-in for the measurement SDK's root object (Google Analytics for Firebase, not served here): it
// creates the SDK's parts for one app. Events are only logged; nothing is stored on disk or uploaded.
// The callers name some parts two ways (logger/diagnostics, lifecycleState/lifecycle): both names hold
// the same part.
package app.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.clock.WallClock;

public final class AppMeasurement {
    public final Context context;
    public final MeasurementRuntime runtime = new MeasurementRuntime();
    public final WallClock clock = new WallClock();
    public final TriggerStore triggerStore = new TriggerStore();
    public final DiagnosticsLogger logger = new DiagnosticsLogger();
    public final DiagnosticsLogger diagnostics = logger;
    public final MeasurementConfig config;
    public final ConfigStore configStore;
    public final LifecycleState lifecycleState;
    public final LifecycleState lifecycle;
    public final AnalyticsEngine analytics;
    public final EventStore eventStore;
    public final MeasurementService2 service;
    public final JobScheduler uploadScheduler;
    /** Parts made, and parts whose setup has finished. */
    public int componentCount;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    private final EventBuffer eventBuffer = new EventBuffer();
    private final LocalStore localStore = new LocalStore();

    public AppMeasurement(Context context) {
        this.context = context;
        config = new MeasurementConfig(this);
        configStore = new ConfigStore(this);
        lifecycleState = new LifecycleState(this);
        lifecycle = lifecycleState;
        analytics = new AnalyticsEngine(this);
        eventStore = new EventStore(this);
        service = new MeasurementService2(this);
        uploadScheduler = new JobScheduler(() -> logger.verbose.log("Upload skipped: this stand-in uploads nothing"));
        config.initialize();
        configStore.initialize();
        lifecycleState.initialize();
        analytics.initialize();
        eventStore.initialize();
        service.initialize();
    }

    public MeasurementService2 getService() {
        return service;
    }

    public MeasurementService2 measurementService() {
        return service;
    }

    public EventStore getEventStore() {
        return eventStore;
    }

    public EventBuffer getEventBuffer() {
        return eventBuffer;
    }

    public LocalStore getLocalStore() {
        return localStore;
    }

    /**
     * Only collectionDisabled decides the result here, and nothing in this stub reads the
     * analytics collection flag from the app's manifest or saved preferences, which the real
     * Firebase Analytics SDK also consults before it collects.
     */
    public boolean isEnabled() {
        return !analytics.collectionDisabled;
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    private static void checkStarted(MeasurementComponent part) {
        check(part);
        part.checkInitialized();
    }

    public static void ensureNotNull(Object part) {
        check(part);
    }

    public static void checkNotNull(DiagnosticsLogger logger) {
        check(logger);
    }

    public static void checkInitialized(DiagnosticsLogger logger) {
        check(logger);
    }

    public static void ensureInitialized(DiagnosticsLogger logger) {
        check(logger);
    }

    public static void requireDiagnostics(DiagnosticsLogger logger) {
        check(logger);
    }

    public static void ensureInitialized(TriggerStore triggerStore) {
        check(triggerStore);
    }

    public static void ensureStarted(ConfigStore configStore) {
        checkStarted(configStore);
    }

    public static void ensureStarted(LifecycleState lifecycleState) {
        checkStarted(lifecycleState);
    }

    public static void requireLifecycle(LifecycleState lifecycleState) {
        checkStarted(lifecycleState);
    }

    public static void ensureActive(AnalyticsEngine analytics) {
        checkStarted(analytics);
    }

    public static void requireEngine(AnalyticsEngine analytics) {
        checkStarted(analytics);
    }

    public static void checkLogger(DiagnosticsLogger logger) {
        check(logger);
    }

    public static void checkComponent(EventStore eventStore) {
        checkStarted(eventStore);
    }

    public static void checkLifecycleState(LifecycleState lifecycleState) {
        checkStarted(lifecycleState);
    }

    /** The events held for the current session; none are kept, since nothing is sent. */
    public final class EventBuffer {
        public void reset() {
            logger.verbose.log("Event buffer reset");
        }
    }

    /** The local event database; the stand-in stores nothing on disk. */
    public final class LocalStore {
        public void clearData() {
            logger.verbose.log("Local analytics data cleared");
        }
    }
}
