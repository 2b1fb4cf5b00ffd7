/*
 * Wraps one payload in a tag-plus-value holder that serves many unrelated callback interfaces.
 * Each constructor stores a kind number and a value of a specific type, and each method casts
 * value to the type it needs, so calling a method on an instance built for another purpose throws
 * ClassCastException. Audio-sink callbacks post events through a MediaRenderer's handler, layout
 * helpers read a LayoutManager, onShow and onHide swap an ImageFragment's image slots, and find
 * loops over a RealRoutePlanner. Consent sources live in an EnumMap that toString encodes when
 * kind is 15, and setEventReceiver replaces value after construction.
 */
package app.support;

import app.connection.Component;
import app.connection.SupportUtils;

import app.measurement.ConsentKind;
import app.measurement.ConsentSource;
import app.measurement.LogChannel;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementRuntime;

import app.playback.AudioEventTask;
import app.playback.DataPair;
import app.playback.PlaybackController;

import app.work.ClientResponse;
import app.work.HttpCall;
import app.work.HttpCallback;
import app.work.RoutePlannerFactory;

import app.wrapper.TaggedHolder;

import analytics.AnalyticsEventReceiver;

import assembly.AssembledItem;

import audio.AudioFormatInfo;
import audio.AudioSinkListener;
import audio.BooleanEventTask;
import audio.EventTask;
import audio.MediaRenderer;

import breadcrumbs.BreadcrumbSource;

import kotlin.jvm.functions.Function1;

import chain.ChainedStep;

import connection.ConnectPlan;
import connection.ConnectResult;
import connection.ConnectionListener;
import connection.ExchangeFinder;
import connection.Plan;
import connection.RealCall;
import connection.RealConnection;
import connection.RealConnectionPool;
import connection.RealRoutePlanner;
import connection.RouteDatabase;
import connection.RoutePlanner;

import crash.BreadcrumbHandler;
import crash.CrashCore;
import crash.CrashHandler;
import crash.CrashTask;
import crash.LogTask;
import crash.TaskAwaiter;

import deeplink.DeepLinkConfig;

import delegates.Delegate;

import errors.Exceptions;

import events.OnEventListener;

import gestures.SwipeListener;

import holders.HolderFactory;

import app.inject.ValueProvider;

import io.Closeables;

import keyboard.ShowKeyboardTask;

import model.JsonEntry;

import modules.ModuleHolder;

import options.ItemOptions;

import recycler.BoundsCheckCallback;
import recycler.LayoutManager;
import recycler.LayoutParams;

import registry.AdUnitRegistry;

import kotlin.jvm.internal.Intrinsics;

import scheduling.TaskRunner;

import services.ProvidedService;

import sources.ItemSource;

import splitting.SplitIterator;
import splitting.SplitStrategy;

import tasks.Continuation;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskCompletionSource;

import threads.PoolThreadFactory;

import util.MediaLog;

import androidx.work.impl.model.Preference;

import workers.Worker;

import com.selvalio.android.ui.file.ImageFragment;
import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.AppSetIdHolder;
import com.google.android.gms.internal.ads.HandlerHolder;
import com.google.android.gms.internal.consent_sdk.SettingsProvider;
import com.google.android.gms.internal.measurement.EventDispatchTask;
import com.google.android.gms.internal.measurement.MeasurementListener;
import com.google.android.gms.internal.measurement.MeasurementService;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.iconics.view.IconicsTextView;

import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedWrapper implements ValueProvider, AudioSinkListener, SplitStrategy, ExchangeFinder, Continuation,
        BoundsCheckCallback, HolderFactory, HttpCallback, SuccessListener, BreadcrumbSource, AnalyticsEventReceiver,
        SwipeListener, Delegate {
    /**
     * Tag chosen by the constructor; within this class, only toString reads it, to pick the
     * consent encoding for kind 15.
     */
    public final int kind;
    /**
     * Mutable payload whose runtime type follows the constructor or setter that stored it. It may
     * be null, and onEvent, focusView and hideKeyboard test for that before use.
     */
    public Object value;

    /**
     * The caller picks both tag and payload; collectionInfo uses this with kind 20.
     */
    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 1: builds a RealConnectionPool on the shared TaskRunner with TimeUnit.MINUTES and
     * ConnectionListener.NONE, passing the timeouts, retry and fast-fallback flags and route
     * database to a RoutePlannerFactory inside it.
     */
    public TaggedWrapper(int connectTimeout, int readTimeout, int writeTimeout, int pingInterval, boolean retryOnFailure,
                         boolean fastFallback, RouteDatabase routeDatabase) {
        this.kind = 1;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        ConnectionListener listener = ConnectionListener.NONE;
        this.value = new RealConnectionPool(taskRunner, timeUnit, listener,
                new RoutePlannerFactory(taskRunner, connectTimeout, readTimeout, writeTimeout, pingInterval,
                        retryOnFailure, fastFallback, routeDatabase));
    }

    public TaggedWrapper(HsdpDeepLinkServiceWrapper wrapper, DeepLinkConfig config) {
        this.kind = 28;
        this.value = config;
    }

    public TaggedWrapper(TextView row, IconicsImageView start, IconicsTextView width, TextView dest) {
        this.kind = 11;
        this.value = start;
    }

    /**
     * Kind 8: keeps only the object elements as JsonEntry items, since optJSONObject returns null
     * for anything else. For example, [{"a":1}, 5, {"b":2}] gives two entries, and a null array
     * gives an empty list.
     */
    public TaggedWrapper(JSONArray data) {
        this.kind = 8;
        ArrayList<JsonEntry> arrayList = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.optJSONObject(i);
                if (entry != null) {
                    arrayList.add(new JsonEntry(entry));
                }
            }
        }
        this.value = arrayList;
    }

    /**
     * Kind 15: copies the entries into a new ConsentKind map, so later setSource calls change this
     * copy and not the caller's map.
     */
    public TaggedWrapper(EnumMap consents) {
        this.kind = 15;
        EnumMap<ConsentKind, ConsentSource> copy = new EnumMap<>(ConsentKind.class);
        this.value = copy;
        copy.putAll(consents);
    }

    /**
     * Kind 3: a cached pool with no core threads, no practical thread cap and a 60-second idle
     * expiry. The SynchronousQueue holds no tasks, so each submission goes to an idle thread or
     * starts a new one.
     */
    public TaggedWrapper(PoolThreadFactory factory) {
        this.kind = 3;
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), factory);
    }

    /**
     * The flag is ignored, and value stays null until something assigns it, such as
     * setEventReceiver.
     */
    public TaggedWrapper(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 26 starts with a null value; every other kind gets an empty ConsentKind map for
     * setSource, setSourceFromCode and toString.
     */
    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.value = null;
                return;
            default:
                this.value = new EnumMap<>(ConsentKind.class);
                return;
        }
    }

    /**
     * Fails fast with NullPointerException on a null component; send later casts value back to
     * MeasurementComponent.
     */
    public TaggedWrapper(MeasurementComponent component) {
        this.kind = 16;
        Objects.requireNonNull(component);
        this.value = component;
    }

    /**
     * Builds a non-hierarchical collection description (the false argument) and tags it 20.
     */
    public static TaggedWrapper collectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new TaggedWrapper(20, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * value is the breadcrumb receiver set by setEventReceiver, and the event is dropped while
     * none is set. The event becomes a "$A$:"-prefixed JSON line stamped with milliseconds since
     * the crash core's startTime. It is queued on the core's worker, so the caller does not wait
     * for the write.
     */
    @Override
    public void onEvent(String name, Bundle bundle) {
        BreadcrumbHandler eventReceiver = (BreadcrumbHandler) this.value;
        if (eventReceiver == null) {
            return;
        }
        try {
            String event = "$A$:" + toEventJson(name, bundle);
            CrashCore manager = eventReceiver.controller;
            long timestamp = System.currentTimeMillis() - manager.startTime;
            manager.workers.worker.submit(new LogTask(manager, timestamp, event, 0));
        } catch (JSONException e) {
            // A serialization failure drops only this event, with a warning that carries no
            // exception.
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
        }
    }

    /**
     * The audio-sink callbacks share one pattern: value is the MediaRenderer, and each event is
     * posted to its dispatcher's handler so listeners run on that handler's thread. A null handler
     * means the event is dropped.
     */
    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        MediaRenderer renderer = (MediaRenderer) this.value;
        HandlerHolder dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new BooleanEventTask(dispatcher, enabled, 0));
        }
    }

    @Override
    public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        MediaRenderer renderer = (MediaRenderer) this.value;
        HandlerHolder dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
        }
    }

    @Override
    public void setFlag(int audioSessionId) {
        MediaRenderer renderer = (MediaRenderer) this.value;
        // On API 35 and above, the loudness controller, when present, gets the new session id
        // before listeners hear of it.
        if (Build.VERSION.SDK_INT >= 35) {
            TaggedHolder controller = renderer.loudnessController;
            if (controller != null) {
                controller.setAudioSessionId(audioSessionId);
            }
        }
        HandlerHolder dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, audioSessionId, 1));
        }
    }

    @Override
    public void arrive(long playoutStartTimeMs) {
        MediaRenderer renderer = (MediaRenderer) this.value;
        // Set before the handler check, so the renderer records it even when no listener is
        // attached.
        renderer.positionAdvancing = true;
        HandlerHolder dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(dispatcher, playoutStartTimeMs));
        }
    }

    @Override
    public void onShow() {
        ImageFragment session = (ImageFragment) this.value;
        if (session.nextFileIndex == null) {
            return;
        }
        int position = session.prevViewId;
        session.prevFileIndex = session.fileIndex;
        session.prevFileSize = session.fileSize;
        session.prevViewId = session.currentViewId;
        Integer snapshot = session.nextFileIndex;
        // A staged next index without a staged size fails here, before the image is shown.
        Intrinsics.checkNotNull(snapshot);
        session.fileIndex = snapshot;
        Long nextSize = session.nextFileSize;
        Intrinsics.checkNotNull(nextSize);
        session.fileSize = nextSize;
        session.currentViewId = session.nextViewId;
        session.nextFileIndex = null;
        session.nextFileSize = null;
        session.nextViewId = position;
        // Display and counter refresh run after every field is swapped, so they see the new
        // current entry.
        session.showNextImage();
        session.updateCounter();
    }

    @Override
    public Object provideHolder() {
        // value must be a DataPair of an ItemSource and ItemOptions; each call builds a new
        // AssembledItem from them.
        DataPair pair = (DataPair) this.value;
        return new AssembledItem((ItemSource) pair.first, (ItemOptions) pair.second);
    }

    @Override
    public Object then(PendingTask task) {
        AppSetIdHolder controller = (AppSetIdHolder) this.value;
        if (!task.isSuccessful() && !task.canceled) {
            Exception error = task.getException();
            if (error instanceof ApiException) {
                int statusCode = ((ApiException) error).getStatusCode();
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return SupportUtils.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }
                    if (statusCode == 15) {
                        return SupportUtils.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((TaggedHolder) controller.client).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /** tasks.Continuation's step: the finished task goes to then(PendingTask) above. */
    @Override
    public Object then(tasks.Task task) {
        // The cast assumes every task arriving here is a PendingTask; any other Task type throws
        // ClassCastException.
        return then((PendingTask) task);
    }

    @Override
    public void onAudioSinkError(Exception error) {
        // The error is logged before the handler check, so it is recorded even with no listener.
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", error);
        MediaRenderer ref = (MediaRenderer) this.value;
        HandlerHolder holder = ref.eventDispatcher;
        Handler handler = (Handler) holder.handler;
        if (handler != null) {
            handler.post(new EventTask(holder, error, 7));
        }
    }

    @Override
    public int findPosition(View item) {
        ViewGroup.MarginLayoutParams config = (LayoutParams) item.getLayoutParams();
        return item.getLeft() - ((LayoutManager) this.value).getLeftDecorationWidth(item) - config.leftMargin;
    }

    /**
     * Forwards straight to the renderer with no handler hop.
     */
    @Override
    public void onCapabilitiesChanged() {
        ((MediaRenderer) this.value).notifyCapabilitiesChanged();
    }

    /**
     * Marks the player as asked to sleep when a wakeup listener is registered; without one the
     * call does nothing.
     */
    @Override
    public void playback() {
        MediaRenderer renderer = (MediaRenderer) this.value;
        PlaybackController controller = renderer.wakeupListener;
        if (controller != null) {
            controller.player.sleepRequested = true;
        }
    }

    /**
     * Builds {"name": value, "parameters": {...}} with one parameter per bundle key, and an empty
     * bundle gives an empty parameters object. For example, name purchase with qty=2 yields name
     * purchase and parameters {qty:2}. A null bundle throws NullPointerException.
     */
    public static String toEventJson(String value, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject retVal = new JSONObject();
        Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            retVal.put(key, bundle.get(key));
        }
        json.put("name", value);
        json.put("parameters", retVal);
        return json.toString();
    }

    @Override
    public int findVisibleIndex(View item) {
        ViewGroup.MarginLayoutParams config = (LayoutParams) item.getLayoutParams();
        return item.getRight() + ((LayoutManager) this.value).getRightDecorationWidth(item) + config.rightMargin;
    }

    /**
     * value must be a ModuleHolder whose instance is a ProvidedService; the instance is read again
     * on each call, not cached here.
     */
    @Override
    public Object get() {
        ProvidedService service = (ProvidedService) ((ModuleHolder) this.value).instance;
        AdUnitRegistry.requireNonNull(service);
        return service;
    }

    /**
     * find also treats value as a RealRoutePlanner, so both need an instance built with the
     * planner as payload, not the kind-1 pool.
     */
    @Override
    public RoutePlanner getRoutePlanner() {
        return (RealRoutePlanner) this.value;
    }

    @Override
    public RealConnection find() {
        try {
            IOException firstException = null;
            while (true) {
                RealRoutePlanner routePlanner = (RealRoutePlanner) this.value;
                if (routePlanner.call.isCanceled()) {
                    throw new IOException("Canceled");
                }
                try {
                    Plan plan = routePlanner.plan();
                    // A plan that is not ready connects TCP first, and runs TLS and the later
                    // steps only when TCP produced neither a follow-up plan nor an error.
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        if (result.nextPlan == null && result.throwable == null) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable failure = result.throwable;
                        if (failure != null) {
                            // An IOException here goes to the retry handler; any other throwable
                            // escapes the loop unchanged.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            // The follow-up plan goes to the front of the deferred queue, so the
                            // next pass tries it before any new route.
                            routePlanner.deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                } catch (IOException e) {
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        Exceptions.addSuppressed(firstException, e);
                    }
                    if (!routePlanner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original throwable without wrapping, so checked exceptions reach the
            // caller of find unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getParentEnd() {
        // Usable end of the parent: width 1080 minus right padding 24 gives 1056.
        LayoutManager manager = (LayoutManager) this.value;
        return manager.getWidth() - manager.getPaddingRight();
    }

    @Override
    public int getParentStart() {
        return ((LayoutManager) this.value).getPaddingLeft();
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) this.value).getChildAt(index);
    }

    @Override
    public void onHide() {
        ImageFragment session = (ImageFragment) this.value;
        if (session.prevFileIndex == null) {
            return;
        }
        int size = session.nextViewId;
        session.nextFileIndex = session.fileIndex;
        session.nextFileSize = session.fileSize;
        session.nextViewId = session.currentViewId;
        Integer snapshot = session.prevFileIndex;
        Intrinsics.checkNotNull(snapshot);
        session.fileIndex = snapshot;
        Long state = session.prevFileSize;
        Intrinsics.checkNotNull(state);
        session.fileSize = state;
        session.currentViewId = session.prevViewId;
        session.prevFileIndex = null;
        session.prevFileSize = null;
        session.prevViewId = size;
        session.showPreviousImage();
        session.updateCounter();
    }

    /**
     * This flag, and silenceSkipped below, are set directly on the renderer without posting to its
     * handler.
     */
    @Override
    public void onPositionDiscontinuity() {
        ((MediaRenderer) this.value).positionDiscontinuity = true;
    }

    @Override
    public void onSilenceSkipped() {
        ((MediaRenderer) this.value).silenceSkipped = true;
    }

    /**
     * Picks a view to show the soft keyboard for. A text editor, or a view in layout-editor mode,
     * takes focus itself; otherwise whatever holds focus in the window is used, then the root's
     * content view. The keyboard request is posted to that view's queue only when its window has
     * focus, and otherwise nothing happens.
     */
    public void focusView() {
        View view = (View) this.value;
        if (view == null) {
            return;
        }
        View target;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            target = view;
        }
        if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
        }
        if (target != null && target.hasWindowFocus()) {
            target.post(new ShowKeyboardTask(target, 0));
        }
    }

    @Override
    public void onHttpResponse(HttpCall call, ClientResponse response) {
        Function1 callback = (Function1) this.value;
        try {
            if (!response.successful) {
                callback.invoke("HTTP_" + response.code);
            }
        } catch (Throwable throwable) {
            // If the callback throws, the response is closed with that throwable and the throwable
            // is rethrown, so the close below is skipped.
            try {
                throw throwable;
            } finally {
                Closeables.closeFinally(response, throwable);
            }
        }
        response.close();
    }

    @Override
    public void setEventReceiver(BreadcrumbHandler eventReceiver) {
        this.value = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    @Override
    public void onCallFailed(HttpCall call, IOException exception) {
        // A canceled call is not reported; the cast requires a RealCall.
        if (!((RealCall) call).canceled) {
            ((Function1) this.value).invoke("CONNECT_FAILED");
        }
    }

    public void hideKeyboard() {
        // "input_method" is Context.INPUT_METHOD_SERVICE, and flag 0 hides with no extra
        // conditions; a null view does nothing.
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
        ((TaskCompletionSource) ((TaggedWrapper) this.value).value).task.trySetResult(null);
    }

    @Override
    public void triggerHide() {
        // Wakes the player through the wakeup listener when one is registered.
        MediaRenderer renderer = (MediaRenderer) this.value;
        PlaybackController controller = renderer.wakeupListener;
        if (controller != null) {
            controller.wake();
        }
    }

    @Override
    public Iterator iterator(DataPair splitter, CharSequence sequence) {
        return new SplitIterator(this, splitter, sequence, 0);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15: {
                StringBuilder builder = new StringBuilder("1");
                for (ConsentKind consentKind : ConsentKind.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.value).get(consentKind);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Hands out job ids from a counter stored under next_job_scheduler_id. The class lock
     * serializes calls across all instances in this process, and the read and increment share one
     * transaction. The stored value is returned when it lies in 0..maxId; otherwise 0 is returned
     * and the counter is reset to 1. For example, stored 5 with maxId 10 returns 5 and stores 6,
     * while stored 11 returns 0 and leaves 1.
     */
    public int nextJobId(int maxId) {
        int id;
        synchronized (TaggedWrapper.class) {
            WorkDatabase db = (WorkDatabase) this.value;
            db.beginTransaction();
            int current;
            try {
                Long stored = db.preferenceDao().getLongValue("next_job_scheduler_id");
                id = 0;
                // A missing value counts as 0, so the first call returns 0 and stores 1.
                if (stored != null) {
                    current = stored.intValue();
                } else {
                    current = 0;
                }
                // Wraps Integer.MAX_VALUE to 0 instead of overflowing to a negative id.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                db.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) next));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            if (current >= 0 && current <= maxId) {
                id = current;
            } else {
                ((WorkDatabase) this.value).preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
            }
        }
        return id;
    }

    /**
     * Locking the controller handles concurrent crashes one at a time. The crash task is appended
     * to the worker's tail chain under the worker's lock, so it runs after earlier queued work,
     * and this thread then blocks until it finishes. Timeouts and other failures are logged, not
     * rethrown.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable exception) {
        CrashHandler controller = (CrashHandler) this.value;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + exception + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable) null);
            }
            long time = System.currentTimeMillis();
            Worker worker = controller.workers.worker;
            CrashTask crashTask = new CrashTask(controller, time, exception, thread, settingsProvider);
            PendingTask task;
            synchronized (worker.lock) {
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new ChainedStep(8, crashTask));
            }
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    /**
     * A listener equal to one already stored is rejected with a warning. A new one is wrapped and
     * stored under the list lock, then registered directly with the dynamite service when one is
     * present. If that service is absent or the call throws one of the listed exceptions,
     * registration is queued as an EventDispatchTask instead.
     */
    public void registerEventListener(OnEventListener listener) {
        MeasurementService service = (MeasurementService) this.value;
        ArrayList listeners = service.listeners;
        MeasurementListener wrapped;
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapped = new MeasurementListener(listener);
            listeners.add(new Pair(listener, wrapped));
        }
        if (service.dynamiteService != null) {
            try {
                service.dynamiteService.registerOnMeasurementEventListener(wrapped);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        service.enqueue(new EventDispatchTask(service, wrapped));
    }

    /**
     * Maps level to a channel: 1 debug, 2 error, 4 info, 5 warn, anything else verbose. For error
     * and warn, serviceOnly wins; otherwise remote false picks the monitor channel and remote true
     * the plain one. For example, level 5 with serviceOnly false and remote true picks warn.
     */
    public void send(int level, String message, List formattedArgs, boolean serviceOnly, boolean remote) {
        Component component = (MeasurementComponent) this.value;
        LogChannel channel;
        switch (level - 1) {
            case 0: {
                MeasurementLog log = ((MeasurementRuntime) component.runtime).log;
                MeasurementRuntime.checkInitialized(log);
                channel = log.debug;
                break;
            }
            case 1: {
                MeasurementLog log = ((MeasurementRuntime) component.runtime).log;
                MeasurementRuntime.checkInitialized(log);
                if (serviceOnly) {
                    channel = log.errorServiceOnly;
                } else if (!remote) {
                    channel = log.errorMonitor;
                } else {
                    channel = log.error;
                }
                break;
            }
            case 3: {
                MeasurementLog log = ((MeasurementRuntime) component.runtime).log;
                MeasurementRuntime.checkInitialized(log);
                channel = log.info;
                break;
            }
            case 4: {
                MeasurementLog log = ((MeasurementRuntime) component.runtime).log;
                MeasurementRuntime.checkInitialized(log);
                if (serviceOnly) {
                    channel = log.warnServiceOnly;
                } else if (!remote) {
                    channel = log.warnMonitor;
                } else {
                    channel = log.warn;
                }
                break;
            }
            default: {
                MeasurementLog log = ((MeasurementRuntime) component.runtime).log;
                MeasurementRuntime.checkInitialized(log);
                channel = log.verbose;
                break;
            }
        }
        // One to three arguments go to the matching overload; zero or more than three log the
        // message alone and drop the arguments. The two-argument overload takes the arguments
        // before the message.
        int count = formattedArgs.size();
        if (count != 1) {
            if (count != 2) {
                if (count != 3) {
                    channel.log(message);
                } else {
                    channel.logWithArgTriple(message, formattedArgs.get(0), formattedArgs.get(1), formattedArgs.get(2));
                }
            } else {
                channel.logWithArgPair(formattedArgs.get(0), formattedArgs.get(1), message);
            }
        } else {
            channel.logWithArg(message, formattedArgs.get(0));
        }
    }

    /**
     * Maps a numeric origin: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION,
     * anything else to UNSET. The result replaces any earlier source for that kind.
     */
    public void setSourceFromCode(ConsentKind consentKind, int code) {
        ConsentSource source = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.value).put(consentKind, source);
    }

    public void setSource(ConsentKind consentKind, ConsentSource source) {
        ((EnumMap) this.value).put(consentKind, source);
    }

    @Override
    public void onAudioTrackInitialized(AudioFormatInfo config) {
        MediaRenderer renderer = (MediaRenderer) this.value;
        HandlerHolder dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(dispatcher, config, 6));
        }
    }

    @Override
    public void onAudioTrackReleased(AudioFormatInfo config) {
        MediaRenderer renderer = (MediaRenderer) this.value;
        HandlerHolder dispatcher = renderer.eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new EventTask(dispatcher, config, 3));
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
