/*
 * Defers one action as a Runnable: the constructor stores an integer kind and an untyped target,
 * and run() switches on the kind, casts the target to the type that branch expects and does that
 * branch's work. The work includes posting player messages, sending analytics events, releasing
 * surfaces, recreating an activity, writing key metadata and updating fragment UI. Kinds 0 through
 * 28 each have their own case, and any other kind treats the target as a RunnableHolder. The
 * caller must pair each kind with a target of the matching type, because a mismatch only fails
 * with a ClassCastException when run() executes, not at construction.
 */
package app.dispatch;

import app.models.NativeState;
import app.models.SnapshotOriginalResult;

import app.media.DeferredAction;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import app.lifecycle.ProcessLifecycleOwner;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsDispatcher;
import app.analytics.EventCall;
import app.audio.AudioManagers;
import app.binding.BindingHolder;
import com.google.common.base.Preconditions;
import app.checks.MainThreadTask;
import app.codec.CodecCallback;
import androidx.appcompat.app.AppCompatActivity;
import app.compat.RunnableHolder;
import app.dialog.DialogBuilder;
import app.download.DialogClickHandler;
import app.events.ListenerCall;
import app.executors.SerialExecutor;
import kotlin.jvm.functions.Function0;
import app.metadata.KeyMap;
import app.metadata.MetadataStore;
import app.connection.SupportUtils;
import app.navigation.PendingCommand;
import app.output.OutputMonitor;
import app.player.PlayerCore;
import app.player.PlayerInternal;
import app.playback.PlayerListener;
import app.player.PlayerTask;
import app.recreate.LifecycleCheckCallbacks;
import app.recreate.Recreator;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.selection.TrackSelectorImpl;
import app.settings.AppSettings;
import app.settings.RepeaterApi;
import app.shared.KeyedState;
import app.state.ThreadStateHandler;
import app.surface.SphereSurfaceView;
import app.tasks.BackgroundTask;
import kotlin.text.StringsKt;
import app.util.DeviceInfo;
import app.util.HandlerWrapper;
import app.util.MessageWrapper;
import app.media.StateUpdate;
import app.video.FrameProcessor;
import app.video.FrameRenderer;
import app.video.VsyncListener;
import app.work.WorkQueue;

import com.selvalio.android.R;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;
import com.selvalio.android.ui.home.AddFragment;
import com.selvalio.android.ui.home.AddTorrentFileSelectFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Zn;
import com.google.android.gms.internal.ads.wC;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/* Runs one of several deferred actions on its target, selected by kind. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch run() takes; any value outside 0 to 28 falls to the default branch that
     * runs a held runnable.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; it is cast inside run(), so its runtime type must match
     * what that kind expects.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a wrong kind and target combination only shows up
     * when run() casts the target.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Holds the copied key snapshot for kind 24; it stays null unless the keys were marked,
        // and that null tells the branch to skip the write.
        Map map = null;
        // Constant true, used as the passing result of the looper check in kind 3 and the SDK test
        // in kind 9.
        boolean always = true;
        switch (kind) {
            // Calls refresh with false as its only argument.
            case 0:
                ((Refresher) target).refresh(false);
                return;
            case 1:
                ((QueueProcessor) target).process();
                return;
            case 2:
                ((PlayerView) target).invalidate();
                return;
            case 3:
                {
                    PlayerCore player = (PlayerCore) target;
                    String deviceInfo = DeviceInfo.description;
                    // Requests a fresh audio session id for the player's context; a -1 result, the
                    // platform's error value, is turned into 0 so neither the comparison nor the
                    // message below carries -1.
                    int generateAudioSessionId = AudioManagers.get(player.context).generateAudioSessionId();
                    if (generateAudioSessionId == -1) {
                        generateAudioSessionId = 0;
                    }
                    ThreadStateHandler state = player.audioSessionIdState;
                    // Reads the current id from whichever side of the ThreadStateHandler owns this
                    // thread: the background copy on its looper, otherwise the foreground copy,
                    // and checkState throws IllegalStateException when the caller is on neither
                    // looper.
                    Looper looper = Looper.myLooper();
                    Object current;
                    if (looper == ((HandlerWrapper) state.backgroundHandler).handler.getLooper()) {
                        current = state.backgroundState;
                    } else {
                        Preconditions.checkState(looper != ((HandlerWrapper) state.foregroundHandler).handler.getLooper() ? false : always);
                        current = state.foregroundState;
                    }
                    // Only a changed id goes further; for example a stored 0 and a new 5 update
                    // the state and notify the player, while a repeated 5 does nothing.
                    if (((Integer) current).intValue() != generateAudioSessionId) {
                        // The foreground copy is set first, and the background copy is synced by a
                        // StateUpdate posted to the background handler, which is skipped when that
                        // handler's thread is no longer alive.
                        Integer sessionId = (Integer) (state.foregroundState = generateAudioSessionId);
                        StateUpdate update = new StateUpdate(state, sessionId, 0);
                        HandlerWrapper background = (HandlerWrapper) state.backgroundHandler;
                        if (background.handler.getLooper().getThread().isAlive()) {
                            background.post(update);
                        }
                        HandlerWrapper playerHandler = player.internal.handler;
                        // Sends message 40 with the new id as its first argument to the player's
                        // internal handler at the front of its queue, so it is handled before
                        // messages already waiting; the wrapper is recycled only after its Message
                        // is sent.
                        MessageWrapper wrapper = playerHandler.obtainMessage(40, generateAudioSessionId, 0);
                        Message message = wrapper.message;
                        playerHandler.handler.sendMessageAtFrontOfQueue(message);
                        wrapper.recycle();
                    }
                    return;
                }
            case 4:
                {
                    // Reports event code 1034 through the player's analytics dispatcher, stamped
                    // with the dispatcher's current event time.
                    AnalyticsDispatcher dispatcher = ((PlayerInternal) target).analytics;
                    dispatcher.sendEvent(dispatcher.currentEventTime(), 1034, new ListenerCall(17));
                    return;
                }
            case 5:
                {
                    AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) target;
                    // Sends event 1028 and only then releases the dispatcher's listeners, so the
                    // event still reaches them before release.
                    dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, new ListenerCall(26));
                    dispatcher.listeners.release();
                    return;
                }
            case 6:
                ((PendingCommand) target).execute();
                return;
            case 7:
                {
                    Zn zn = (Zn) target;
                    // Makes the call only when the current thread is the one stored in the target;
                    // from any other thread this branch does nothing.
                    if (Thread.currentThread() == zn.a) {
                        zn.e(-1, new EventCall(23));
                    }
                    return;
                }
            case 8:
                {
                    OutputMonitor monitor = (OutputMonitor) target;
                    // Once idleTime reaches 300000 the tracker is reset and the counter restarts
                    // from zero; at any lower value nothing changes.
                    if (monitor.idleTime >= 300000L) {
                        monitor.tracker.reset();
                        monitor.idleTime = 0L;
                    }
                    return;
                }
            case 9:
                {
                    Activity activity = (Activity) target;
                    // An activity that is already finishing is left alone. On SDK 28 and above the
                    // platform recreate() is used directly.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 28) {
                            Class threadClass = Recreator.activityThreadClass;
                            activity.recreate();
                        } else {
                            Class threadClass = Recreator.activityThreadClass;
                            // Below SDK 28 recreation goes through members Recreator found by
                            // reflection, and on SDK 26 and 27 the reflected
                            // requestRelaunchActivity method is also required.
                            int needsRelaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                            Method relaunch = Recreator.requestRelaunchActivity;
                            fallback: {
                                // The reflective path is tried only when the relaunch method is
                                // present where needed and at least one performStopActivity
                                // variant exists; otherwise, or when the reflected token or
                                // activity thread is null, control breaks out to the plain
                                // recreate() at the end.
                                if ((needsRelaunch == 0 || relaunch != null) && (Recreator.performStopActivity2Params != null || Recreator.performStopActivity3Params != null)) {
                                    failed: {
                                        Throwable error;
                                        Object token;
                                        Object activityThread;
                                        Application application;
                                        LifecycleCheckCallbacks callbacks;
                                        try {
                                            token = Recreator.tokenField.get(activity);
                                            if (token == null) {
                                                break fallback;
                                            }
                                            activityThread = Recreator.mainThreadField.get(activity);
                                            if (activityThread == null) {
                                                break fallback;
                                            }
                                            // LifecycleCheckCallbacks for this activity are
                                            // registered on the application before anything is
                                            // recreated, so they are in place when the new
                                            // lifecycle events arrive.
                                            application = activity.getApplication();
                                            callbacks = new LifecycleCheckCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                        Handler mainHandler = Recreator.mainHandler;
                                        boolean relaunchNeeded;
                                        try {
                                            // A MainThreadTask carrying the callbacks and the
                                            // token is posted to the main handler ahead of the
                                            // relaunch or recreate call.
                                            mainHandler.post(new MainThreadTask(callbacks, 7, token));
                                            // Repeats the SDK 26 and 27 test to choose between the
                                            // reflected relaunch call and activity.recreate().
                                            relaunchNeeded = sdk != 26 && sdk != 27 ? false : always;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                        restored: {
                                            Throwable failure;
                                            recreateFailed: {
                                                if (relaunchNeeded) {
                                                    Integer zero;
                                                    Boolean no;
                                                    Boolean alsoNo;
                                                    try {
                                                        zero = 0;
                                                        no = Boolean.FALSE;
                                                        alsoNo = no;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break recreateFailed;
                                                    }
                                                    try {
                                                        // Invokes requestRelaunchActivity on the activity
                                                        // thread with the token, the value 0, false for the
                                                        // flags and null for the remaining arguments.
                                                        relaunch.invoke(activityThread, token, null, null, zero, no, null, null, no, alsoNo);
                                                        break restored;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                    }
                                                } else {
                                                    try {
                                                        activity.recreate();
                                                        break restored;
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                    }
                                                }
                                            }
                                            // When the relaunch or recreate throws, a wC task
                                            // built from the application and the callbacks is
                                            // posted and the failure is rethrown, so it lands in
                                            // error and the branch ends in plain recreate().
                                            try {
                                                mainHandler.post(new wC(application, 7, callbacks));
                                                throw failure;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failed;
                                            }
                                        }
                                        try {
                                            // On success the same wC task is posted and the branch
                                            // returns; if that post throws, the error is kept and
                                            // plain recreate() runs.
                                            mainHandler.post(new wC(application, 7, callbacks));
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    }
                                }
                            }
                            // Reached when the reflective path is unavailable, reads a null, or
                            // throws, so each of those cases still ends in a standard recreate().
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 10:
                {
                    CodecCallback callback = (CodecCallback) target;
                    // Under the callback lock and only while not shut down, the pending flush
                    // count drops by one; the flush runs only at exactly 0, so 2 becomes 1 and
                    // waits, 1 becomes 0 and flushes, and a drop below 0 stores an
                    // IllegalStateException as the internal exception instead.
                    synchronized (callback.lock) {
                        if (!callback.shutDown) {
                            long remaining = callback.pendingFlushCount - 1L;
                            callback.pendingFlushCount = remaining;
                            if (remaining <= 0L) {
                                if (remaining < 0L) {
                                    IllegalStateException exception = new IllegalStateException();
                                    // Locking the same object again is reentrant in Java, so this
                                    // nested block does not block the thread already holding it.
                                    synchronized (callback.lock) {
                                        callback.internalException = exception;
                                    }
                                } else {
                                    callback.flushInternal();
                                }
                            }
                        }
                    }
                    return;
                }
            case 11:
                {
                    ((Function0) target).invoke();
                    return;
                }
            case 12:
                {
                    TrackSelectorImpl selector = (TrackSelectorImpl) target;
                    // Sends message 10 to the listener's handler only when audio channels are
                    // constrained, the SDK is 32 or later and the spatializer exists and is
                    // active; a null listener skips the send.
                    if (selector.parameters.constrainAudioChannels && Build.VERSION.SDK_INT >= 32) {
                        KeyedState spatializer = selector.spatializer;
                        if (spatializer != null && spatializer.active) {
                            PlayerInternal listener = selector.listener;
                            if (listener != null) {
                                listener.handler.obtainMessage(10, null).sendToTarget();
                            }
                        }
                    }
                    return;
                }
            case 13:
                ((FrameProcessor) target).pipeline.drain();
                return;
            // Lowers the renderer's pending count by one and changes nothing else.
            case 14:
                ((FrameRenderer) target).pendingCount--;
                return;
            case 15:
                {
                    VsyncListener listener = (VsyncListener) target;
                    // Registers the listener again for the next vsync on its choreographer, so
                    // each run schedules one further callback.
                    listener.choreographer.postVsyncCallback(listener);
                    return;
                }
            case 16:
                {
                    SphereSurfaceView view = (SphereSurfaceView) target;
                    Surface surface = view.surface;
                    // Each listener's player drops its video output before the surface is
                    // released, so no player keeps the released surface; the texture and surface
                    // are then released and both fields cleared, which makes a second run change
                    // nothing.
                    if (surface != null) {
                        for (PlayerListener listener : (CopyOnWriteArrayList<PlayerListener>) view.listeners) {
                            listener.player.setVideoOutput(null);
                        }
                    }
                    SurfaceTexture texture = view.surfaceTexture;
                    if (texture != null) {
                        texture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    view.surfaceTexture = null;
                    view.surface = null;
                    return;
                }
            case 17:
                {
                    ((DeferredAction) target).perform();
                    return;
                }
            case 18:
                {
                    WorkQueue queue = (WorkQueue) target;
                    // Submits a PlayerTask of kind 24 bound to the queue to the queue's serial
                    // executor, so the work runs there and not on this thread.
                    PlayerTask task = new PlayerTask(24, queue);
                    ((SerialExecutor) queue.executor).submit(task);
                    return;
                }
            case 19:
                {
                    // Nothing to run for this kind.
                    return;
                }
            case 20:
                // Hands the snapshot result to a BackgroundTask of kind 6 on the shared
                // NativeState executor.
                NativeState.instance.executor.execute(new BackgroundTask(6, (SnapshotOriginalResult) target));
                return;
            case 21:
                {
                    app.databinding.TabPagerBinding binding = ((AddFragment) target).binding;
                    // checkNotNull throws a NullPointerException when the fragment has no binding;
                    // otherwise the pager moves to index 1, its second page.
                    Intrinsics.checkNotNull(binding);
                    ((ViewPager2) binding.E).setCurrentItem(1);
                    return;
                }
            case 22:
                {
                    // Logs the timeout and hides the progress bar with visibility 8, View.GONE; a
                    // null binding or bar leaves the screen unchanged.
                    Log.d("AddTorrentFileSelectFragment", "Snapshot query UI wait timed out after 10 seconds");
                    binding.AddTorrentFileSelectBinding binding = ((AddTorrentFileSelectFragment) target).binding;
                    if (binding != null) {
                        View view = (ProgressBar) binding.progressBar;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                    return;
                }
            case 23:
                {
                    NativeState state = NativeState.instance;
                    String pending = state.serverHost;
                    HomeFragment fragment = (HomeFragment) target;
                    // A non-null serverHost opens the paste destination and ignores any navigation
                    // exception; otherwise the clipboard is checked, but only while the fragment
                    // still has a context.
                    if (pending != null) {
                        try {
                            SupportUtils.navigateToDestination(NavHostFragment.findNavController(fragment), R.id.pasteTorrentFile, null, 14);
                        } catch (Exception ignored) {}
                    } else if (fragment.getContext() != null && state.serverHost == null) {
                        ObjectRef clip = new ObjectRef();
                        String text = System1.clipboardText();
                        clip.element = text;
                        // Only non-blank text that differs from the last text seen goes on, and it
                        // is stored as the last seen text, so the same clipboard content is not
                        // handled twice in a row.
                        if (!StringsKt.isBlank(text) && !Intrinsics.areEqual(clip.element, fragment.lastClipboardText)) {
                            String last = fragment.lastClipboardText = (String) clip.element;
                            String digest = RepeaterApi.hash(last);
                            // A digest equal to the stored one ends the branch, and a new digest
                            // is saved before any dialog appears; a null digest skips this check
                            // entirely.
                            if (digest != null) {
                                if (digest.equals(AppSettings.instance.clipboardDigest)) {
                                    return;
                                }
                                AppSettings settings = AppSettings.instance;
                                settings.clipboardDigest = digest;
                                AppSettings.instance.save(fragment.requireContext());
                            }
                            // normalizeScheme lowercases the scheme before the comparison, so a
                            // link starting with HTTPS matches https; only magnet, http and https
                            // links open the dialog.
                            Uri uri = Uri.parse((String) clip.element).normalizeScheme();
                            if (Intrinsics.areEqual(uri.getScheme(), "magnet") || Intrinsics.areEqual(uri.getScheme(), "http")
                                    || Intrinsics.areEqual(uri.getScheme(), "https")) {
                                DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                                Object[] args = new Object[0];
                                Activity activity = JniHelper.instance.activity;
                                // The title is an empty string when JniHelper has no activity; the
                                // positive button's handler receives the clip reference, so it
                                // acts on the text captured here.
                                builder.setTitle(activity != null ? StringResources.format(args, 0, activity, 2132017936, "getString(...)") : "")
                                        .setMessage((CharSequence) clip.element).setPositiveButton(fragment.q(2132017426), new DialogClickHandler(clip, 1, fragment))
                                        .setNegativeButton(fragment.q(android.R.string.cancel)).show();
                            }
                        }
                    }
                    return;
                }
            case 24:
                {
                    KeyedState state = (KeyedState) target;
                    ((AtomicReference) state.pendingTask).set(null);
                    synchronized (state) {
                        if (((AtomicMarkableReference) state.keys).isMarked()) {
                            KeyMap reference;
                            KeyMap keys = reference = (KeyMap) ((AtomicMarkableReference) state.keys).getReference();
                            synchronized (reference) {
                                map = Collections.unmodifiableMap(new HashMap<>(keys.entries));
                            }
                            AtomicMarkableReference marked = (AtomicMarkableReference) state.keys;
                            marked.set((KeyMap) marked.getReference(), false);
                        }
                    }
                    // The metadata write runs outside both locks and only when a copy was made,
                    // using the owner's label and the active flag.
                    if (map != null) {
                        BindingHolder owner = (BindingHolder) state.owner;
                        ((MetadataStore) owner.store).writeKeyData((String) owner.label, map, state.active);
                    }
                    return;
                }
            case 25:
                {
                    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                    // Sends ON_PAUSE when the resumed counter is 0, and ON_STOP only when the
                    // started counter is also 0 and a pause was sent, so a stop never comes before
                    // a pause; for example resumed 0 and started 1 gives a pause only.
                    int resumed = owner.resumedCounter;
                    LifecycleRegistry registry = owner.registry;
                    if (resumed == 0) {
                        owner.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.startedCounter == 0 && owner.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        owner.stopSent = true;
                    }
                    return;
                }
            // Sets the carousel alignment to its own current value, which applies the current
            // alignment again.
            case 26:
                ((CarouselLayoutManager) target).setCarouselAlignment(((CarouselLayoutManager) target).getCarouselAlignment());
                return;
            case 27:
                ((com.google.android.material.timepicker.e_2) target).m();
                return;
            case 28:
                ((AppCompatActivity) target).invalidateOptionsMenu();
                // Asks the activity to rebuild its options menu.
                return;
            default:
                {
                    // Runs the held runnable at most once, because the field is cleared after it
                    // runs; a null runnable does nothing, and if run() throws the field keeps its
                    // value.
                    RunnableHolder holder = (RunnableHolder) target;
                    Runnable runnable = holder.runnable;
                    if (runnable != null) {
                        runnable.run();
                        holder.runnable = null;
                    }
                    return;
                }
        }
    }

    // Shortcut that always creates kind 4 for the given player.
    public DispatchRunnable(PlayerInternal player, int marker) {
        // Kind 4 needs a PlayerInternal target, and the parameter type here enforces that at
        // compile time.
        kind = 4;
        target = player;
    }
}
