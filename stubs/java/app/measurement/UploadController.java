// Stand-in for the measurement SDK's upload controller (Google Analytics for Firebase, not served
// here): it builds its parts on the measurement worker (see DispatchRunnable kind 18) and keeps their
// count. Nothing is uploaded: an upload pass only writes a log line.
package app.measurement;

import app.clock.WallClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Unlike the real SDK, which sends stored events to the Analytics backend, this stub ends each
 * upload pass by cancelling the upload scheduler whenever no upload is marked in progress. The
 * pass first requires the worker thread and the initialized flag. An upload result only clears
 * that in-progress flag, then cancels the same way once the clock part is initialized.
 */
public final class UploadController {
    public final AppMeasurement measurement;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final UploadConfig uploadConfig = new UploadConfig();
    public int expectedComponents;
    public int initializedComponents;
    public boolean isUploading;
    public UploadCallback uploadCallback;
    public MeasurementDatabase database;
    public ReceiverHelper receiverHelper;
    public UploadHelper uploadHelper;
    public ClockTask clockTask;
    public ClockTask clock;
    public final BackStackManager store = new BackStackManager();
    public ConnectionTracker connectionTracker;
    public app.pipeline.UploadTrigger uploadTrigger;

    public UploadController(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    public static void checkComponent(MeasurementDatabase database) {
        if (database == null) {
            throw new IllegalStateException("Upload component not created");
        }
        database.checkInitialized();
    }

    public static void checkRegistered(BackStackManager store) {
        if (store == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public static void checkRegistered(ClockTask clockTask) {
        if (clockTask == null || !clockTask.initialized) {
            throw new IllegalStateException("Upload component not initialized");
        }
    }

    public void ensureInitialized() {
        if (!initialized.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public TriggerStore getScheduler() {
        return measurement.triggerStore;
    }

    public TriggerStore scheduler() {
        return getScheduler();
    }

    public DiagnosticsLogger getLogger() {
        return measurement.logger;
    }

    public DiagnosticsLogger logger() {
        return getLogger();
    }

    public MeasurementConfig getConfig() {
        return measurement.config;
    }

    public WallClock getClock() {
        return measurement.clock;
    }

    public Executor getExecutor() {
        return measurement.triggerStore.executor;
    }

    public void processUploads() {
        getScheduler().checkOnWorkerThread();
        ensureInitialized();
        getLogger().verbose.log("Upload pass: this stand-in uploads nothing");
        scheduleNextUpload();
    }

    public void uploadForApp(String appId) {
        getLogger().verbose.log("Upload for app skipped: this stand-in uploads nothing. appId", appId);
    }

    public void handleUploadResult(boolean batched, int httpStatus, IOException exception, byte[] body, String appId,
            ArrayList rowIds) {
        getLogger().verbose.logTriple("Upload result. appId, status, error", appId, httpStatus, exception);
        isUploading = false;
        updateUploadState();
    }

    public void scheduleNextUpload() {
        if (!isUploading) {
            measurement.uploadScheduler.cancel();
        }
    }

    public void updateUploadState() {
        if (clock != null && clock.initialized && !isUploading) {
            scheduleNextUpload();
        }
    }
}
