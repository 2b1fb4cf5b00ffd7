/*
 * Runs one of many unrelated deferred actions from a single Runnable: the kind set at construction
 * picks a branch in run(), which casts the shared target to the type that branch expects and acts
 * on it. The branches cover resizing a panel window, service disconnects, delegating background
 * work, a task-queue worker loop, progress and scroll animations, app-set-ID expiry, releasing
 * media sources, a backoff-aware token fetch, and measurement startup, backgrounding and upload
 * scheduling. Several branches post this same instance back on a fragment's main handler, so one
 * object drives a repeating poll. Kind and target must agree, and a mismatch shows only when run()
 * casts.
 */
package app.connection;

import app.playback.LongPreference;

import app.scheduling.EventScheduler;
import app.scheduling.MeasurementRef;

import app.media.SourcePeriod;
import app.media.ViewHolderSlot;

import app.settings.Settings2;
import app.settings.RepeaterApi;
import app.settings.SessionHandle;
import app.wrapper.TaggedHolder;

import app.models.TaskList;
import app.models.Task;
import app.models.ApiResultDeviceTokenGetCompanion;

import app.measurement.ConnectionTracker;
import app.measurement.FlagSpec;
import app.measurement.FlagCatalog;
import app.measurement.EventTask;
import app.measurement.UploadController;
import app.measurement.ConfigStore;
import app.measurement.BatchSession;
import app.measurement.AnalyticsEngine;
import app.measurement.DiagnosticsLogger;
import app.measurement.ClockTask;
import app.measurement.LifecycleState;
import app.measurement.UploadCallback;
import app.measurement.UploadConfig;
import app.measurement.BatchTask;
import app.measurement.TriggerStore;
import app.measurement.ScheduledAction;
import app.measurement.ServiceBinder;
import app.measurement.MeasurementService2;
import app.measurement.AppMeasurement;
import app.measurement.ReceiverHelper;
import app.measurement.DelayedTask;
import app.measurement.JobScheduler;
import app.measurement.EventStore;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementDatabase;
import app.measurement.UploadHelper;
import app.measurement.TriggerWatcher;

import app.home.callbacks.TaskFilesFragment;
import app.home.callbacks.PeersFragment;
import app.home.callbacks.ServersFragment;
import app.home.callbacks.TaskStatusFragment;
import app.home.callbacks.TaskTrackersFragment;
import app.home.callbacks.TaskDetailFragment;
import app.home.callbacks.ConnectionsFragment;

import app.util.StringResources;
import databinding.FragmentSnapshotBinding;
import app.util.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import app.metrics.CallbackAdapter;

import app.pipeline.CommandCode;
import app.pipeline.CommandCodes;
import app.pipeline.CommandProcessor;
import app.pipeline.CommandWriter;
import app.pipeline.UploadTrigger;
import app.scroll.FastScrollController;
import app.extract.StreamExtractor;
import app.concurrent.FutureResult;
import app.concurrent.ValueHolder;
import app.progress.SpinDirection;
import app.callbacks.TokenContinuation;
import app.realtime.BackoffState;
import app.realtime.RealtimeClient;
import app.installations.InstallationsApi;
import app.async.AsyncResult;
import app.tasks.QueueRunner;
import app.tasks.QueuedTask;
import app.tasks.RunQueue;
import app.backend.RunnerBackend;
import app.work.FailureResult;
import app.work.RetryResult;
import app.work.WorkLogger;
import app.work.runtime.WorkRuntime;
import app.work.model.WorkSpecRecord;
import app.work.constraints.ConstraintsTracker;
import com.google.common.base.Preconditions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.work.ConstraintTrackingWorker;

import com.selvalio.android.ui.about.AboutFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.home.TaskFragment;
import com.google.android.gms.internal.ads.wC;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import app.progress.CircularProgressBar;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds nothing but the kind and target pair, so one instance can be posted many times; the
 * polling branches rely on this by re-posting this and landing in the same branch on every tick.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 through 28 have their own case, and any other value
     * falls to the default branch, which treats the target as a TaskTrackersFragment.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Each branch casts it to its own type, so a target that
     * does not fit the kind fails with ClassCastException inside run(), not when the instance is
     * built.
     */
    public final Object target;

    /**
     * Starts a fetch of the installation ID and token for the realtime client unless it cannot
     * connect or is still backing off. Once both results finish, the continuation is chained on
     * the client's executor, and a CallbackAdapter built with code 12 runs when that chained
     * result completes.
     */
    private final void scheduleTokenRefresh() {
        RealtimeClient client = (RealtimeClient) target;
        boolean shouldStart;
        // The connect check and setting inProgress happen under the client's monitor, so no other
        // thread locking the client can act between the check and the flag change.
        synchronized (client) {
            shouldStart = client.canConnect();
            if (shouldStart) {
                synchronized (client) {
                    client.inProgress = true;
                }
            }
        }
        if (!shouldStart) {
            return;
        }
        // inProgress stays set on this path. When the current time is still before backoffEnd,
        // retryWhenBackoffEnds takes over and no fetch starts; a backoffEnd ten seconds ahead
        // means an immediate return.
        BackoffState backoff = client.metadata.getBackoff();
        // Only the presence of the clock is enforced; the time itself comes from
        // System.currentTimeMillis.
        Objects.requireNonNull(client.clock);
        Date date = new Date(System.currentTimeMillis());
        if (date.before(backoff.backoffEnd)) {
            client.retryWhenBackoffEnds();
            return;
        }
        // Two arrays feed whenAllTasksVarargs: the second waits on ID and token together, the
        // first later waits on the chained continuation alone.
        AsyncResult[] continuationTasks = new AsyncResult[1];
        AsyncResult[] idAndTokenTasks = new AsyncResult[2];
        InstallationsApi installations = (InstallationsApi) client.installations;
        AsyncResult idTask = idAndTokenTasks[0] = installations.getId();
        AsyncResult tokenTask = idAndTokenTasks[1] = installations.getToken();
        AsyncResult bothTasks = SupportUtils.whenAllTasksVarargs(idAndTokenTasks);
        // The continuation gets both single results so it can read their values after the combined
        // wait, which only signals that both have finished.
        TokenContinuation continuation = new TokenContinuation(2, client, idTask, tokenTask);
        AsyncResult streamTask = continuationTasks[0] = bothTasks.chain(client.executor, continuation);
        // Waiting on the one-element array still hands streamTask itself to the adapter, which can
        // then inspect its outcome.
        SupportUtils.whenAllTasksVarargs(continuationTasks)
                .whenDone(client.executor, new CallbackAdapter(client, 12, streamTask));
    }

    /**
     * Most branches end with break. The queue-runner branch leaves only through return or an
     * exception, and the fragment and about-screen branches re-post this instance after their
     * work.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Resizes the loading panel window whose view is held in holder.extra; with no
                // view set, the branch does nothing.
                TaggedHolder holder = (TaggedHolder) target;
                View view = (View) holder.extra;
                if (view != null) {
                    Activity activity = (Activity) holder.target;
                    // In picture-in-picture mode the panel is hidden instead of resized.
                    if (activity.isInPictureInPictureMode()) {
                        holder.hidePanel();
                    } else {
                        // Any RuntimeException from reading or applying the layout is logged, and
                        // the window keeps its previous size.
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the smaller of a fixed dimension resource and 60% of
                                // the screen height. With a 2000 px screen the second bound is
                                // 1200 px, so a 1500 px resource yields 1200.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(2131166023),
                                        (int) (ViewBinder.getScreenHeight(activity) * 0.6F));
                                // Screens wider than 640 dp get a fixed 640 dp width. At 640 dp or
                                // less, the width is -1, the MATCH_PARENT value, filling the
                                // screen width.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = ViewBinder.dpToPx(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) holder.helper).updateViewLayout(view, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        } catch (RuntimeException e) {
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        }
                    }
                }
                break;
            }
            case 1: {
                // Handles a service disconnect; the manager is reached through the adapter's
                // target.
                SpatialAudioController manager = (SpatialAudioController) ((ServiceConnectionAdapter) target).target;
                // Unlinking, clearing and notifying happen only while a service is still held, so
                // a repeat run does not notify twice. enabled is cleared either way.
                if ((IInterface) manager.service != null) {
                    // Level 4 is Log.INFO, so this message appears only when INFO logging is on
                    // for the tag, while the later message is logged every time.
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    IInterface binder = (IInterface) manager.service;
                    binder.asBinder().unlinkToDeath((DeathCallback) manager.callback, 0);
                    // Clearing the reference after unlinking lets the guard above skip a second
                    // unlink of the same binder.
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyDisconnected();
                }
                manager.enabled = false;
                break;
            }
            case 2: {
                // Dismisses every open overlay with code 4 and empties the map. Removal goes
                // through the iterator, which avoids a ConcurrentModificationException while
                // walking the values.
                Iterator iterator = ((PendingState) target).overlays.values().iterator();
                while (iterator.hasNext()) {
                    ((HsdpOverlay) iterator.next()).dismiss(4);
                    iterator.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                break;
            }
            case 3: {
                // Delegates to the worker class named in the input data, but only when its
                // constraints hold right now. Each outcome is handed to K.k as a FailureResult or
                // a RetryResult.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                String className = worker.getInputData()
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // An empty or missing class name fails at once and is logged as an error. A
                // factory that returns null for the name also fails, but with only a debug log.
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.M, "No worker to delegate to.");
                    FailureResult failure = new FailureResult();
                    worker.K.k(failure);
                } else if ((worker.L = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.H))
                        == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.M, "No worker to delegate to.");
                    FailureResult failure = new FailureResult();
                    worker.K.k(failure);
                } else {
                    // Looks up this worker's own spec by its ID string. A missing record leaves
                    // nothing to track, so the work fails.
                    WorkSpecRecord workSpec = WorkRuntime.getInstance(worker.getApplicationContext()).database
                            .workSpecDao().getWorkSpec(worker.getId().toString());
                    if (workSpec == null) {
                        FailureResult failure = new FailureResult();
                        worker.K.k(failure);
                    } else {
                        ConstraintsTracker constraintsTracker = new ConstraintsTracker(worker.getApplicationContext(),
                                worker.getTaskExecutor(), worker);
                        // The tracker is given just this one spec, so areAllConstraintsMet answers
                        // for this worker alone.
                        constraintsTracker.replace(Collections.singletonList(workSpec));
                        if (constraintsTracker.areAllConstraintsMet(worker.getId().toString())) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.M,
                                    StringResources.concat("Constraints met for delegate ", className));
                            try {
                                // The delegate's future gets a listener that runs on the
                                // background executor once the delegate's work completes.
                                FutureResult future = worker.L.startWork();
                                future.addListener(new wC(worker, future, 6, false), worker.getBackgroundExecutor());
                            } catch (Throwable e) {
                                Throwable[] throwables = {e};
                                WorkLogger logger = WorkLogger.get();
                                String tag = ConstraintTrackingWorker.M;
                                logger.debug(tag, StringResources.concatThree("Delegated worker ", className,
                                        " threw exception in startWork."), throwables);
                                // Under lock I, flag J decides how a failed start ends: set means
                                // retry, clear means failure.
                                synchronized (worker.I) {
                                    if (worker.J) {
                                        WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                        RetryResult retry = new RetryResult();
                                        worker.K.k(retry);
                                    } else {
                                        FailureResult failure = new FailureResult();
                                        worker.K.k(failure);
                                    }
                                }
                            }
                        } else {
                            // Unmet constraints request a retry rather than a failure, so the work
                            // can run again later.
                            WorkLogger.get().debug(ConstraintTrackingWorker.M,
                                    StringResources.concatThree("Constraints not met for delegate ", className,
                                            ". Requesting retry."));
                            RetryResult retry = new RetryResult();
                            worker.K.k(retry);
                        }
                    }
                }
                break;
            }
            case 4: {
                AppStartTrace appStartTrace = (AppStartTrace) target;
                if (appStartTrace.K == null) {
                    appStartTrace.T = true;
                }
                break;
            }
            case 5: {
                // Worker loop of the task runner. It takes tasks one after another until awaitNext
                // yields null, and reports each run back to the runner under the runner's lock.
                QueueRunner runner = (QueueRunner) target;
                QueuedTask task;
                synchronized (runner) {
                    // busyCount is raised under the same lock as the first awaitNext call. A null
                    // task ends the branch without running anything.
                    runner.busyCount++;
                    task = runner.awaitNext();
                }
                if (task == null) {
                    break;
                }
                // The thread carries each task's name while it runs and gets its old name back in
                // finally, however the loop ends.
                Thread currentThread = Thread.currentThread();
                String oldName = currentThread.getName();
                // current always names the task now running, so the outer catch reports the one
                // that threw.
                QueuedTask current = task;
                try {
                    while (true) {
                        current = task;
                        currentThread.setName(current.name);
                        Logger logger = runner.logger;
                        RunQueue queue = current.queue;
                        // A task without a queue fails this check, and that failure goes through
                        // the outer catch like any other.
                        Intrinsics.checkNotNull(queue);
                        boolean loggable = logger.isLoggable(Level.FINE);
                        long startNanos;
                        // Timing starts only when FINE logging is on. Otherwise startNanos stays
                        // -1 and is never read, because every elapsed-time message is also guarded
                        // by loggable.
                        if (loggable) {
                            RunnerBackend backend = queue.runner.backend;
                            startNanos = System.nanoTime();
                            m0_2.a(logger, current, queue, "starting");
                        } else {
                            startNanos = -1L;
                        }
                        long delayNanos;
                        try {
                            // The value runOnce returns is passed to afterRun as the delay, with
                            // success true.
                            delayNanos = current.runOnce();
                        } catch (Throwable e) {
                            if (loggable) {
                                RunnerBackend backend = queue.runner.backend;
                                m0_2.a(logger, current, queue,
                                        "failed a run in " + m0_2.n(System.nanoTime() - startNanos));
                            }
                            throw e;
                        }
                        if (loggable) {
                            RunnerBackend backend = queue.runner.backend;
                            m0_2.a(logger, current, queue, "finished run in " + m0_2.n(System.nanoTime() - startNanos));
                        }
                        // Reporting the finished run and taking the next task share one locked
                        // block, so no other thread locking the runner acts between the two steps.
                        synchronized (runner) {
                            QueueRunner.afterRun(runner, current, delayNanos, true);
                            task = runner.awaitNext();
                        }
                        if (task == null) {
                            return;
                        }
                    }
                } catch (Throwable e) {
                    synchronized (runner) {
                        QueueRunner.afterRun(runner, current, -1L, false);
                    }
                    throw e;
                } finally {
                    currentThread.setName(oldName);
                }
            }
            case 6: {
                CircularProgressBar progressBar = (CircularProgressBar) target;
                // Acts only in indeterminate mode. It posts f0 again after 1500 ms, then picks a
                // spin direction and an animation end from e(d0).
                if (progressBar.getIndeterminateMode()) {
                    // A null handler skips the re-post, but the direction switch below still runs.
                    Handler handler = progressBar.D;
                    if (handler != null) {
                        handler.postDelayed(progressBar.f0, 1500L);
                    }
                    // When e(d0) holds, the bar turns left and animates toward 0. Otherwise it
                    // turns right and animates toward getProgressMax(); the same test decides both
                    // choices.
                    CircularProgressBar.a(progressBar,
                            CircularProgressBar.e(progressBar.d0) ? SpinDirection.TO_LEFT : SpinDirection.TO_RIGHT);
                    if (CircularProgressBar.e(progressBar.d0)) {
                        CircularProgressBar.h(progressBar, 0.0F, 12);
                    } else {
                        CircularProgressBar.h(progressBar, progressBar.getProgressMax(), 12);
                    }
                }
                break;
            }
            case 7: {
                CommandProcessor processor = (CommandProcessor) target;
                // The writer is begun at 0 before the INITIAL code is written with 24, and the
                // same code is then sent through the processor.
                CommandWriter writer = processor.writer;
                writer.begin(0);
                CommandCode code = CommandCodes.INITIAL;
                writer.write(24, code);
                processor.send(code);
                break;
            }
            case 8: {
                TaggedHolder holder = (TaggedHolder) target;
                // -1 is the default when no last-used time is stored, and it also marks the expiry
                // as unknown, so a missing timestamp never clears the ID.
                long lastUsedTime = TaggedHolder.getAppSetIdStorage((Context) holder.target)
                        .getLong("app_set_id_last_used_time", -1L);
                // The app set ID expires 390 days after it was last used
                long expiryTime;
                if (lastUsedTime != -1L) {
                    // With lastUsedTime 1,000,000,000,000 the expiry is 1,033,696,000,000, and any
                    // current time after that clears the stored ID.
                    expiryTime = lastUsedTime + 33696000000L;
                } else {
                    expiryTime = -1L;
                }
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = (Context) holder.target;
                    // The two keys are removed with separate commits. Each failed commit is logged
                    // with the package name, and the next removal still runs.
                    if (!TaggedHolder.getAppSetIdStorage(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0
                                ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    // Removing the timestamp as well means the next run reads -1 and does not try
                    // to clear the ID again.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0
                                ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            }
            case 9: {
                // Releases everything a media source period holds: each slot is reset and its
                // session released with the slot's dispatcher, then the extractor is released.
                SourcePeriod period = (SourcePeriod) target;
                ViewHolderSlot[] viewHolderSlotArr = period.slots;
                int length = viewHolderSlotArr.length;
                for (int i = 0; i < length; i++) {
                    ViewHolderSlot slot = viewHolderSlotArr[i];
                    // reset(true) runs for every slot, including those that hold no session.
                    slot.reset(true);
                    SessionHandle session = slot.session;
                    if (session != null) {
                        session.release(slot.dispatcher);
                        // Session and format are cleared together, so a slot never keeps a format
                        // for a released session.
                        slot.session = null;
                        slot.sessionFormat = null;
                    }
                }
                TaggedHolder holder = period.extractorHolder;
                StreamExtractor extractor = (StreamExtractor) holder.helper;
                // Clearing helper after release makes a repeat run skip the extractor, while extra
                // is cleared in every case.
                if (extractor != null) {
                    extractor.release();
                    holder.helper = null;
                }
                holder.extra = null;
                break;
            }
            case 10:
                scheduleTokenRefresh();
                break;
            case 11: {
                FastScrollController scroller = (FastScrollController) target;
                // Starts a fade-out. From state 1 the running animation is cancelled first, from
                // state 2 the fade starts directly, and any other state leaves the scroller alone.
                int state = scroller.animationState;
                ValueAnimator animator = scroller.showHideAnimator;
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                } else {
                    animator.cancel();
                }
                // State 3 is set before starting, so a second run while in state 3 does nothing.
                scroller.animationState = 3;
                // The fade starts from the animator's current value, so a bar shown at 0.4 fades
                // from 0.4 to 0 over 500 ms instead of jumping.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                break;
            }
            // Clears the layout manager's cached span assignments so the next layout recomputes
            // them.
            case 12:
                ((StaggeredGridLayoutManager) target).invalidateSpanAssignments();
                break;
            case 13: {
                AboutFragment fragment = (AboutFragment) target;
                // Refreshes the download state, then schedules this same instance again after
                // refreshInterval, forming a repeating poll for as long as it keeps being posted.
                fragment.refreshDownloadState();
                Handler handler = fragment.mainHandler;
                // If mainHandler was never set, UninitializedPropertyAccessException is thrown
                // here and the poll stops; the throw null after it is never reached.
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            // Only hands off to the controller's processUploads; the UploadTrigger serves just as
            // the route to the controller.
            case 14:
                ((UploadController) ((UploadTrigger) target).controller).processUploads();
                break;
            case 15: {
                // Reports a disconnect for the measurement service component, building the
                // ComponentName from the owner's context and the fixed service class name.
                MeasurementService2 service = ((ServiceBinder) target).service;
                Context context = ((AppMeasurement) service.owner).context;
                service.handleServiceDisconnected(
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            }
            case 16: {
                // The ValueHolder wraps the ServiceBinder. After the trigger store is confirmed
                // initialized, a ScheduledAction with code 0 runs on it.
                MeasurementService2 service = ((ServiceBinder) ((ValueHolder) target).value).service;
                TriggerStore triggerStore = ((AppMeasurement) service.owner).triggerStore;
                AppMeasurement.ensureInitialized(triggerStore);
                triggerStore.runTask(new ScheduledAction(service, 0));
                break;
            }
            case 17: {
                // Handles the move to background on the event store's worker thread. It flags the
                // state, pauses session scheduling unless restricted, logs the time, sends a batch
                // and may schedule an upload.
                DelayedTask delayedTask = (DelayedTask) target;
                EventStore eventStore = (EventStore) delayedTask.callbacks.store;
                eventStore.checkOnWorkerThread();
                AppMeasurement measurement = (AppMeasurement) eventStore.owner;
                DiagnosticsLogger diagnosticsLogger = measurement.logger;
                AppMeasurement.ensureInitialized(diagnosticsLogger);
                diagnosticsLogger.debugLog.log("Application going to the background");
                LifecycleState lifecycleState = measurement.lifecycleState;
                AppMeasurement.ensureStarted(lifecycleState);
                // The background flag is set on the lifecycle state and on the event store before
                // any scheduling or upload work begins.
                lifecycleState.backgroundFlag.set(true);
                eventStore.checkOnWorkerThread();
                eventStore.backgrounded = true;
                MeasurementConfig config = measurement.config;
                // For unrestricted configs, the session scheduler is updated with the elapsed time
                // and its job cancelled. Restricted configs skip both steps.
                if (!config.isRestricted()) {
                    long elapsedTime = delayedTask.elapsedTime;
                    EventScheduler scheduler = eventStore.sessionScheduler;
                    scheduler.update(elapsedTime, false, false);
                    ((JobScheduler) scheduler.job).cancel();
                }
                DiagnosticsLogger backgroundLogger = measurement.logger;
                AppMeasurement.ensureInitialized(backgroundLogger);
                Long timestamp = delayedTask.timestamp;
                backgroundLogger.infoLog.logWith("Application backgrounded at: timestamp_millis", timestamp);
                AnalyticsEngine analytics = measurement.analytics;
                AppMeasurement.ensureActive(analytics);
                analytics.checkOnWorkerThread();
                analytics.checkInitialized();
                AppMeasurement analyticsOwner = (AppMeasurement) analytics.owner;
                MeasurementService2 service = analyticsOwner.getService();
                service.checkOnWorkerThread();
                service.checkInitialized();
                // The batch is skipped only when the service is available and its version is below
                // the threshold. An available service at 242599 skips, at 242600 it sends, and an
                // unavailable service still sends.
                sendBatch: {
                    if (service.isServiceAvailable()) {
                        ConfigStore configStore = ((AppMeasurement) service.owner).configStore;
                        AppMeasurement.ensureStarted(configStore);
                        // Batched requests need a measurement service of at least this version
                        if (configStore.getServiceVersion() < 242600) {
                            break sendBatch;
                        }
                    }
                    MeasurementService2 batchService = analyticsOwner.getService();
                    batchService.checkOnWorkerThread();
                    batchService.checkInitialized();
                    // The request is built with true and run as a BatchTask with code 1.
                    BatchSession batchSession = batchService.buildRequest(true);
                    batchService.runRequest(new BatchTask(batchService, batchSession, 1));
                }
                // With this flag on, the latency is 1000 ms when the config store reports
                // immediate upload for this package, and otherwise the package's
                // UPLOAD_MIN_LATENCY flag value. It is logged, then handed to the upload
                // scheduler.
                if (config.isFlagEnabled(null, FlagCatalog.SGTM_UPLOAD)) {
                    ConfigStore configStore = measurement.configStore;
                    AppMeasurement.ensureStarted(configStore);
                    Context context = measurement.context;
                    long latency;
                    if (configStore.isImmediateUpload(context.getPackageName(), config.settings)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLongFlag(context.getPackageName(), FlagCatalog.UPLOAD_MIN_LATENCY);
                    }
                    AppMeasurement.ensureInitialized(backgroundLogger);
                    Long latencyValue = latency;
                    backgroundLogger.verboseLog.logWith("[sgtm] Scheduling batch upload with minimum latency in millis",
                            latencyValue);
                    AppMeasurement.ensureNotNull(measurement.uploadScheduler);
                    measurement.uploadScheduler.schedule(latency);
                }
                break;
            }
            case 18: {
                // Finishes upload controller startup on the scheduler's worker thread. It builds
                // each component in turn, marks the controller initialized, then cleans stored
                // data and runs the first upload pass.
                UploadController controller = (UploadController) target;
                controller.getScheduler().checkOnWorkerThread();
                controller.uploadCallback = new UploadCallback(controller);
                // Each component follows the same pattern of construct, initialize, then assign to
                // the controller. The count check below compares counters kept on the controller.
                MeasurementDatabase database = new MeasurementDatabase(controller);
                database.initialize();
                controller.database = database;
                MeasurementConfig config = controller.getConfig();
                UploadConfig uploadConfig = controller.uploadConfig;
                Preconditions.checkNotNull(uploadConfig);
                config.uploadConfig = uploadConfig;
                ReceiverHelper receiverHelper = new ReceiverHelper(controller);
                receiverHelper.initialize();
                controller.receiverHelper = receiverHelper;
                UploadHelper uploadHelper = new UploadHelper(controller);
                uploadHelper.initialize();
                controller.uploadHelper = uploadHelper;
                ClockTask clockTask = new ClockTask(controller, 1);
                clockTask.initialize();
                controller.clockTask = clockTask;
                ConnectionTracker connectionTracker = new ConnectionTracker(controller);
                connectionTracker.initialize();
                controller.connectionTracker = connectionTracker;
                controller.uploadTrigger = new UploadTrigger(controller);
                // A count mismatch is only logged; initialized is still set to true and startup
                // goes on.
                if (controller.initializedComponents != controller.expectedComponents) {
                    DiagnosticsLogger diagnosticsLogger = controller.getLogger();
                    diagnosticsLogger.errorLog.logWithPair(controller.initializedComponents,
                            controller.expectedComponents, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                controller.getLogger().verboseLog.log("UploadController is now fully initialized");
                controller.getScheduler().checkOnWorkerThread();
                // Database work runs only after initialized is set: pruning first, then
                // trigger-URI cleanup.
                MeasurementDatabase prunedDatabase = controller.database;
                UploadController.checkComponent(prunedDatabase);
                prunedDatabase.prune();
                MeasurementDatabase triggerDatabase = controller.database;
                UploadController.checkComponent(triggerDatabase);
                triggerDatabase.checkOnWorkerThread();
                triggerDatabase.checkInitialized();
                if (triggerDatabase.hasTables()) {
                    FlagSpec flagSpec = FlagCatalog.TRIGGER_URI_RETENTION;
                    // A retention value of 0 turns the cleanup off. Otherwise rows whose timestamp
                    // differs from now by more than the retention, in either direction, are
                    // deleted.
                    if (((Long) flagSpec.get(null)).longValue() != 0L) {
                        SQLiteDatabase sQLiteDatabase = triggerDatabase.getDatabase();
                        AppMeasurement appMeasurement = (AppMeasurement) triggerDatabase.owner;
                        Objects.requireNonNull(appMeasurement.clock);
                        // With retention 86,400,000 and now 1,000,000,000,000, a row stamped
                        // 999,900,000,000 is 100,000,000 away and is deleted, while one at
                        // 999,950,000,000 is kept. Bind arguments are strings, so the cast keeps
                        // the comparison numeric.
                        int rowsDeleted = sQLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                        String.valueOf(flagSpec.get(null))});
                        if (rowsDeleted > 0) {
                            DiagnosticsLogger diagnosticsLogger = appMeasurement.logger;
                            AppMeasurement.ensureInitialized(diagnosticsLogger);
                            Integer deleted = rowsDeleted;
                            diagnosticsLogger.verboseLog.logWith("Deleted stale trigger uris. rowsDeleted", deleted);
                        }
                    }
                }
                // A last-run time of 0 is seeded with the current time before the first
                // processUploads call.
                if (controller.receiverHelper.lastRunTime.get() == 0L) {
                    LongPreference longPreference = controller.receiverHelper.lastRunTime;
                    Objects.requireNonNull(controller.getClock());
                    longPreference.set(System.currentTimeMillis());
                }
                controller.processUploads();
                break;
            }
            case 19: {
                // Schedules an upload after the value of the UPLOAD_DELAY flag, read through
                // get(null).
                AppMeasurement measurement = (AppMeasurement) ((MeasurementRef) target).measurement;
                AppMeasurement.ensureNotNull(measurement.uploadScheduler);
                measurement.uploadScheduler.schedule((Long) FlagCatalog.UPLOAD_DELAY.get(null));
                break;
            }
            case 20: {
                AppMeasurement measurement = (AppMeasurement) target;
                ConfigStore configStore = measurement.configStore;
                AppMeasurement.ensureStarted(configStore);
                configStore.checkOnWorkerThread();
                // Only an eligibility value of exactly 1 goes on. Any other value is logged as a
                // warning, and nothing is registered.
                if (configStore.getTriggerEligibility() == 1L) {
                    AnalyticsEngine analytics = measurement.analytics;
                    AppMeasurement.ensureActive(analytics);
                    analytics.checkOnWorkerThread();
                    TriggerWatcher watcher = analytics.pendingTrigger;
                    // Any pending trigger watcher is cancelled before a new EventTask with code 3
                    // starts on its own new thread.
                    if (watcher != null) {
                        watcher.cancel();
                    }
                    AppMeasurement.ensureActive(analytics);
                    EventTask eventTask = new EventTask(analytics, 3);
                    new Thread(eventTask).start();
                } else {
                    DiagnosticsLogger diagnosticsLogger = measurement.logger;
                    AppMeasurement.ensureInitialized(diagnosticsLogger);
                    diagnosticsLogger.warningLog.log("registerTrigger called but app not eligible");
                }
                break;
            }
            case 21: {
                HomeFragment fragment = (HomeFragment) target;
                // Tasks are refreshed only when no shared API request is pending and fileLogging
                // is on. The re-post below always happens, so polling continues while refreshes
                // are skipped.
                if (!RepeaterApi.shared.pending && Settings2.instance.fileLogging) {
                    fragment.refreshTasks();
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 22: {
                ConnectionsFragment fragment = (ConnectionsFragment) target;
                // While a shared API request is pending, or the task id is not found, the refresh
                // is skipped but the poll is still re-posted.
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        // forceRefresh grants one refresh whatever the status and is cleared once
                        // used; otherwise only tasks not in status stopped refresh. A forced tick
                        // on a stopped task refreshes once, and the next stopped tick skips.
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 23: {
                // Uses the same refresh rule as the connections branch: a pending request or a
                // missing task skips the refresh, and forceRefresh is used up once.
                TaskDetailFragment fragment = (TaskDetailFragment) target;
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 24: {
                TaskFilesFragment fragment = (TaskFilesFragment) target;
                // Same refresh rule as the other task fragments, plus hiding the progress bar
                // below.
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                        // Outside status updating, the progress bar is hidden with 8, the
                        // View.GONE value. This runs on every tick where the task is found, even
                        // when no refresh happened.
                        if (!Intrinsics.areEqual(task.status, "updating")) {
                            FragmentSnapshotBinding binding = fragment.binding;
                            // binding must still be set here, or checkNotNull throws and this poll
                            // is not re-posted.
                            Intrinsics.checkNotNull(binding);
                            ((ProgressBar) binding.progressBar).setVisibility(8);
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 25: {
                // Only keeps the poll alive: nothing is refreshed, and the instance is re-posted
                // after refreshInterval.
                TaskFragment fragment = (TaskFragment) target;
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 26: {
                // Peers list poll under the shared refresh rule; stopped tasks refresh only when
                // forced.
                PeersFragment fragment = (PeersFragment) target;
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 27: {
                // Servers list poll under the shared refresh rule; stopped tasks refresh only when
                // forced.
                ServersFragment fragment = (ServersFragment) target;
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            case 28: {
                // Task status poll under the shared refresh rule; stopped tasks refresh only when
                // forced.
                TaskStatusFragment fragment = (TaskStatusFragment) target;
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
            default: {
                // Reached by every kind without its own case, so a kind outside 0 to 28 is handled
                // as a TaskTrackersFragment poll under the shared refresh rule.
                TaskTrackersFragment fragment = (TaskTrackersFragment) target;
                if (!RepeaterApi.shared.pending) {
                    Task task = TaskList.EMPTY.findTask(fragment.taskId);
                    if (task != null) {
                        boolean shouldRefresh = true;
                        boolean running = !Intrinsics.areEqual(task.status, "stopped");
                        if (fragment.forceRefresh) {
                            fragment.forceRefresh = false;
                        } else {
                            shouldRefresh = running;
                        }
                        if (shouldRefresh) {
                            fragment.refresh();
                        }
                    }
                }
                Handler handler = fragment.mainHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_mainHandler");
                    throw null;
                }
                handler.postDelayed(this, fragment.refreshInterval);
                break;
            }
        }
    }

    /**
     * General constructor. Nothing ties the kind to the target's type, so a mismatch only shows
     * when run() casts.
     */
    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 15 and rejects a null binder at construction rather than at run time.
     */
    public DispatchRunnable(ServiceBinder serviceBinder) {
        this.kind = 15;
        this.target = Objects.requireNonNull(serviceBinder);
    }

    /**
     * Fixes kind 18 and rejects a null controller; only the controller becomes the target.
     */
    public DispatchRunnable(UploadController uploadController, ApiResultDeviceTokenGetCompanion apiResultDeviceTokenGetCompanion) {
        this.kind = 18;
        this.target = Objects.requireNonNull(uploadController);
    }

    /**
     * Fixes kind 14. The trigger is stored unchecked, so a null one fails with
     * NullPointerException when run() reads its controller.
     */
    public DispatchRunnable(UploadTrigger uploadTrigger, boolean flag) {
        this.kind = 14;
        this.target = uploadTrigger;
    }
}
