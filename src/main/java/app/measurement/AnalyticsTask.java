/*
 * Runs one of two jobs on an analytics engine, picked by the type given at construction: storing a
 * session timeout, or wiping stored analytics state. The wipe cancels the event scheduler's job
 * and restarts its clock, empties the event buffer, rewrites lifecycle preferences, clears the
 * measurement service's pending and local data, queues a fresh batch task, and then fetches from
 * the service again.
 */
package app.measurement;

import android.os.SystemClock;
import android.text.TextUtils;

import app.playback.LongPreference;
import app.scheduling.EventScheduler;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {
    /**
     * Holds the constructor's value. For type 0 it is the session timeout to store; otherwise it
     * is written to the lifecycle reset-time preference.
     */
    public final long delay;
    public final AnalyticsEngine owner;
    public final int taskType;

    /**
     * Every type falls into the same default branch. A null engine throws NullPointerException
     * after taskType and delay are set, so no task is built.
     */
    public AnalyticsTask(AnalyticsEngine analyticsEngine, long value, int type) {
        this.taskType = type;
        switch (type) {
            default:
                this.delay = value;
                Objects.requireNonNull(analyticsEngine);
                this.owner = analyticsEngine;
                return;
        }
    }

    // Type 0 stores the session timeout; any other type resets the analytics data.
    @Override
    public final void run() {
        switch (this.taskType) {
            default:
                AnalyticsEngine analyticsEngine = this.owner;
                // Both checks throw before any state changes if the engine is off its worker
                // thread or not yet initialized.
                analyticsEngine.checkOnWorkerThread();
                analyticsEngine.requireInitialized();
                AppMeasurement appMeasurement = (AppMeasurement) analyticsEngine.measurement;
                DiagnosticsLogger logger = appMeasurement.logger;
                AppMeasurement.checkLogger(logger);
                logger.verbose.log("Resetting analytics data (FE)");
                EventStore eventStore = appMeasurement.eventStore;
                AppMeasurement.checkComponent(eventStore);
                eventStore.checkOnWorkerThread();
                EventScheduler eventScheduler = eventStore.scheduler;
                ((JobScheduler) eventScheduler.job).cancel();
                ((AppMeasurement) ((EventStore) eventScheduler.store).measurement).clock.getClass();
                // Start and last times share one reading, so the scheduler restarts with zero
                // elapsed time.
                eventScheduler.lastTime = eventScheduler.startTime = SystemClock.elapsedRealtime();
                appMeasurement.getEventBuffer().reset();
                // This is read once and reused for the stored collection state and for the
                // engine's flag at the end, so both get the same value.
                boolean disabled = !appMeasurement.isEnabled();
                LifecycleState lifecycleState = appMeasurement.lifecycleState;
                AppMeasurement.checkLifecycleState(lifecycleState);
                lifecycleState.resetTime.set(this.delay);
                AppMeasurement appMeasurement2 = (AppMeasurement) lifecycleState.measurement;
                LifecycleState lifecycleState2 = appMeasurement2.lifecycleState;
                AppMeasurement.checkLifecycleState(lifecycleState2);
                if (!TextUtils.isEmpty(lifecycleState2.cachedId.get())) {
                    lifecycleState.cachedId.set(null);
                }
                lifecycleState.sessionCount.set(0);
                lifecycleState.engagementTime.set(0);
                // When config carries an explicit collection setting, the stored collection state
                // is not rewritten.
                if (!appMeasurement2.config.hasExplicitCollectionSetting()) {
                    lifecycleState.storeCollectionState(disabled);
                }
                lifecycleState.lastEventName.set(null);
                lifecycleState.lastEventTime.set(0);
                lifecycleState.lastEventParams.set(null);
                MeasurementService2 service = appMeasurement.getService();
                service.checkOnWorkerThread();
                service.requireInitialized();
                // The session is built before pending and local data are cleared, then handed to a
                // type 0 batch task queued on the service.
                BatchSession session = service.buildSession(false);
                service.clearPending();
                ((AppMeasurement) service.measurement).getLocalStore().clearData();
                service.runOnService(new BatchTask(service, session, 0));
                AppMeasurement.checkComponent(eventStore);
                eventStore.tracker.reset();
                analyticsEngine.collectionDisabled = disabled;
                appMeasurement.getService().fetchInto(new AtomicReference());
                return;
            case 0:
                // Unlike the reset path, no worker-thread or initialization check runs before the
                // timeout is written.
                AppMeasurement appMeasurement3 = (AppMeasurement) this.owner.measurement;
                LifecycleState lifecycleState3 = appMeasurement3.lifecycleState;
                AppMeasurement.checkLifecycleState(lifecycleState3);
                LongPreference longPreference = lifecycleState3.sessionTimeout;
                long timeout = this.delay;
                longPreference.set(timeout);
                DiagnosticsLogger logger2 = appMeasurement3.logger;
                AppMeasurement.checkLogger(logger2);
                Long timeoutValue = Long.valueOf(timeout);
                logger2.verbose.logValue("Session timeout duration set", timeoutValue);
                return;
        }
    }
}
