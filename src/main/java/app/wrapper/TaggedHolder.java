/*
 * Bundles many unrelated helper roles into one final class. The int kind picks the role, and the
 * three untyped slots target, helper and extra hold that role's state, filled by the matching
 * constructor. Each method casts those slots to the types its own role expects, so a method must
 * only be called on an instance built for that role; otherwise a ClassCastException or
 * NullPointerException follows. Roles seen here include a player wrapper that filters commands and
 * listeners, a RecyclerView child tracker that hides children from index lookups, an extractor
 * chooser that sniffs a stream, a loudness controller keeper, a layout measurer and several small
 * builders. Some roles work in pairs, such as a kind 28 holder serving as the factory in target
 * for the instance that runs selectExtractors.
 */
package app.wrapper;

import app.audio.AudioStreamHolder;
import app.audio.LayoutHelper;
import app.audio.StreamEventCallback;

import app.bucket.ApiHelper;

import app.callback.MediaCallback;
import app.callback.ViewListener;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import app.compat.ViewCompat;

import app.config.ConfigListener;
import app.config.ContextHolder;

import app.connection.DispatchRunnable;
import androidx.media3.common.ForwardingPlayer;

import androidx.media3.common.text.CueGroup;

import androidx.media3.common.DataReader;

import app.dispatch.FragmentRssFeedsBinding;

import app.effects.Effect;
import app.effects.EffectBuilder;
import app.effects.EffectType;

import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import app.factory.UploaderProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.host.ViewHolderHost;

import app.inject.SchedulerProvider;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.layout.ErrorMessages;
import app.layout.MeasureResult;

import app.list.FileListAdapter;
import app.list.LayoutParams;
import app.list.ViewHolder;

import app.loader.LoadRequest;

import app.loudness.LoudnessFactory;
import app.loudness.LoudnessListener;
import app.loudness.LoudnessParams;

import app.measurement.ApiClient;
import app.measurement.ApiClock;

import app.media.DecoderFallback;
import app.media.DolbyVisionTrackOutput;
import app.media.FilteredPlayerListener;
import app.media.FormatAdjustingTrackOutput;
import app.media.FunctionDispatcher;
import app.media.PlaybackSpeeds;
import app.media.PriorityExtractor;
import app.media.RangeImageLoader;
import app.media.ImageTask;
import app.media.WebmExtractor;

import androidx.media3.extractor.mkv.MatroskaExtractor;


import app.pager.PageAttachListener;

import app.permission.PermissionFragment;
import app.permission.PermissionRequest;

import app.persist.EventStore;

import app.player.DeviceIdListener;
import app.player.PlaybackRunnable;
import app.player.RefCounter;
import app.player.SessionRegistry;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Timeline;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import scheduling.Priority;

import app.registry.ConfigRegistry;

import app.library.MultiTypeHolder;

import app.scheduling.WorkScheduler;

import app.metrics.MetricsSession;

import app.settings.SchedulerConfigProvider;

import app.solver.MeasureHelper;

import app.source.PeriodId;

import app.store.EventStoreProvider;

import app.stream.StreamListener;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.subtitle.DispatchTask;
import androidx.media3.common.util.Assertions;
import app.subtitle.SubtitleCallback;

import app.supply.InitializerProvider;

import app.sync.KeyStore;
import app.sync.Logger;
import app.sync.SecureStore;
import app.sync.SessionHolder;

import app.task.PendingResult;
import app.task.ResultSource;

import com.google.common.base.Joiner;

import app.time.Clock;

import app.transform.Transformer;

import transport.TransportContext;
import app.transport.TransportEngine;

import androidx.appcompat.app.AppCompatActivity;

import app.upload.BackStackEntry;
import app.upload.PeriodicScheduler;
import app.upload.SchedulerConfig;
import app.upload.Uploader;

import app.util.ClientHolder;
import androidx.media3.common.util.HandlerWrapper;

import app.widgets.MeasuredGroup;
import app.widgets.MeasuredItem;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalio.android.MainActivity;
import com.selvalio.android.R;
import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.ads.wC;

import java.io.EOFException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only the kind 27 constructor passes a real player to ForwardingPlayer; all others pass null, so
 * inherited ForwardingPlayer methods not overridden here have a player behind them only in kind
 * 27.
 */
public final class TaggedHolder extends ForwardingPlayer
        implements StreamListener,
                SubtitleCallback,
                MediaCallback,
                ConfigListener,
                ExtractorOutput {

    public static TaggedHolder instance;
    /**
     * Final and set once by the constructor; get() and toString() switch on it, and the
     * constructors that take it as an argument leave the role to the caller.
     */
    public final int kind;
    /**
     * Main object of the role, for example the ExoPlayer for kind 27, the ViewHolderHost for kind
     * 22, the codec set for kind 14, or the backend name string read by buildTransportContext.
     */
    public Object target;
    /**
     * Second slot; some methods replace it after construction, such as selectExtractors storing
     * the chosen extractor here.
     */
    public Object helper;
    /**
     * Third slot; createLoudnessController and selectExtractors overwrite it with their current
     * controller or input, so its content can change between calls.
     */
    public Object extra;

    /**
     * Leaves all three slots null; they must be set through the public fields before any method
     * that reads them.
     */
    public TaggedHolder(int kind) {
        super(null);
        this.kind = kind;
    }

    /**
     * Masks the configuration uiMode with 0x30, Android's night-mode bits, and compares the result
     * with 0x20, the night-yes value. target must be an Activity, as the kind 9 constructor sets
     * it.
     */
    public boolean isNightModeEnabled() {
        return (((Activity) this.target)
                        .getResources()
                        .getConfiguration()
                        .uiMode
                        & 0b00110000)
                == 32;
    }

    /**
     * Works only when target is the NoopClickListener that the kind 7 constructor builds around an
     * ExecutorService; the runnable goes to that wrapper's execute.
     */
    public void executeOnBackground(Runnable r) {
        ((NoopClickListener) this.target).execute(r);
    }

    /**
     * Kind 8 keeps the activity in extra for requestPermissions, which also needs the permission
     * names in target and a MultiTypeHolder in helper; both are null here and must be set before
     * that call.
     */
    public TaggedHolder(AppCompatActivity e) {
        super(null);
        this.kind = 8;
        this.extra = e;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app;
     * storeAppSetIdLastUsedTime writes into it.
     */
    public static final SharedPreferences getAppSetIdStorage(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Records the current wall-clock time in milliseconds under one key. commit() writes
     * synchronously and returns false when the write fails; that case is logged and turned into an
     * IOException, which the catch passes through rethrowUnchecked so it reaches the caller
     * unwrapped although the method declares no checked exception.
     */
    public static final void storeAppSetIdLastUsedTime(Context context) {
        try {
            SharedPreferences appSetIdStorage = getAppSetIdStorage(context);
            long currentTime = System.currentTimeMillis();
            if (appSetIdStorage.edit().putLong("app_set_id_last_used_time", currentTime).commit()) {
                return;
            }
            Log.e(
                    "AppSet",
                    "Failed to store app set ID last used time for App ".concat(
                            String.valueOf(context.getPackageName())));
            // Caught by the catch below together with any failure from getSharedPreferences, edit
            // or commit.
            throw new IOException("Failed to store the app set ID last used time.");
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Kind 28 prepares the pieces a selectExtractors holder reads from its target: the default
     * extractor factory in target, a DecoderFallback in helper and a RangeImageLoader in extra.
     * Any other n builds the app set ID role: the context in target, a scheduled single-thread
     * executor in helper and a plain single-thread executor in extra for fetchAppSetId.
     */
    public TaggedHolder(Context context, int n) {
        super(null);
        this.kind = n;
        switch (this.kind) {
            case 28:
                this.target = new DefaultExtractorsFactory();
                Context appContext = context.getApplicationContext();
                // getApplicationContext can return null; then helper stays null and
                // selectExtractors later hands a null DecoderFallback to each WebmExtractor it
                // creates.
                this.helper = appContext != null ? new DecoderFallback(appContext, 1) : null;

                Context contentContext = context.getApplicationContext();
                ContentResolver contentResolver =
                        contentContext != null ? contentContext.getContentResolver() : null;

                // Without a content resolver the loader gets a null source instead of construction
                // failing.
                FunctionDispatcher mediaDataSource = contentResolver != null ? new FunctionDispatcher(1, contentResolver) : null;
                this.extra = new RangeImageLoader(mediaDataSource);
                break;
            default:
                // Two separate single-thread executors mean the daily task and app set ID fetches
                // run on different threads and never queue behind each other.
                ScheduledExecutorService scheduledService = Executors.newSingleThreadScheduledExecutor();
                this.helper = scheduledService;
                this.extra = Executors.newSingleThreadExecutor();
                this.target = context;
                // Initial delay 0 runs the task at once, then every TimeUnit.DAYS.toSeconds(1) =
                // 86400 seconds; the runnable receives this holder.
                scheduledService.scheduleAtFixedRate(
                        new DispatchRunnable(8, this),
                        0L,
                        TimeUnit.DAYS.toSeconds(1L),
                        TimeUnit.SECONDS);
                break;
        }
    }

    /**
     * Kind 9 keeps the activity in target, as isNightModeEnabled and hideLoading need, and its
     * WindowManager in helper; "window" is the value of Context.WINDOW_SERVICE. extra is null, so
     * hideLoading returns early until a view is stored there.
     */
    public TaggedHolder(Activity context) {
        super(null);
        this.kind = 9;
        this.extra = null;
        this.target = context;
        this.helper = (WindowManager) context.getSystemService("window");
    }

    /**
     * Stores the three views in target, helper and extra in argument order; the container is not
     * kept and the kind comes from the caller.
     */
    public TaggedHolder(ViewGroup container, TextView titleView, EditText inputView, TextView messageView, int type) {
        super(null);
        this.kind = type;
        this.target = titleView;
        this.helper = inputView;
        this.extra = messageView;
    }

    /**
     * Kind 22 tracks RecyclerView children: helper holds one hidden bit per raw child offset and
     * extra lists the hidden views themselves. Every raw insert or removal must update both the
     * bits and the RecyclerView together, or getOffset maps visible indexes to the wrong children.
     */
    public TaggedHolder(ViewHolderHost callback) {
        super(null);
        this.kind = 22;
        this.target = callback;
        this.helper = new ApiHelper(1);
        this.extra = new ArrayList<>();
    }

    /**
     * Kind 25 is a block counter: helper counts active blocks and extra is a flag that, once true,
     * makes tryBlock refuse new ones.
     */
    public TaggedHolder(MetricsSession e) {
        super(null);
        this.kind = 25;
        this.target = e;
        this.helper = new AtomicInteger(0);
        this.extra = new AtomicBoolean(false);
    }

    /**
     * Kind 21 passes the same LinkedHashSet held in target into the SessionHolder, so entries
     * added through either reference are seen by both.
     */
    public TaggedHolder(ConfigRegistry serviceRegistry, Clock clock, SecureStore compatInternalContextProducer, KeyStore compatResourceProducer, Context app, String processName, Logger domRequestHandler, ScheduledExecutorService backgroundExecutorService) {
        super(null);
        this.kind = 21;
        LinkedHashSet mServiceRegistries = new LinkedHashSet();
        this.target = mServiceRegistries;
        this.extra = new SessionHolder(serviceRegistry, clock, compatInternalContextProducer, compatResourceProducer, app, processName, mServiceRegistries, domRequestHandler, backgroundExecutorService);
        this.helper = backgroundExecutorService;
    }

    /**
     * Kind 7: the NoopClickListener in target wraps the given executor for executeOnBackground,
     * helper posts to the main thread, and the ViewListener in extra receives this holder.
     */
    public TaggedHolder(ExecutorService wrapper) {
        super(null);
        this.kind = 7;
        this.helper = new Handler(Looper.getMainLooper());
        this.extra =
                new ViewListener(
                        0, this);
        this.target = new NoopClickListener(wrapper);
    }

    /**
     * Kind 6: the activity is held through a WeakReference so this holder does not keep it alive.
     * The device ID listener is registered at once, with an executor built from a handler that the
     * player's clock creates on the player's application looper.
     */
    public TaggedHolder(ExoPlayer wrapper, MainActivity activity) {
        super(null);
        this.kind = 6;
        this.extra = wrapper;
        WeakReference activityRef = new WeakReference(activity);
        this.target = activityRef;
        DeviceIdListener deviceIdListener = new DeviceIdListener(this);
        this.helper = deviceIdListener;
        HandlerWrapper handler = wrapper.getClock().createHandler(wrapper.getApplicationLooper(), null);
        activity.registerDeviceIdChangeListener(new PlaybackRunnable(0, handler), deviceIdListener);
    }

    /**
     * Takes a block only while the flag in extra is false, incrementing the count and returning
     * true; otherwise returns false without counting. Each true result must be paired with exactly
     * one unblock.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) this.extra).get()) {
                ((AtomicInteger) this.helper).incrementAndGet();
                return true;
            }
            return false;
        }
    }

    /**
     * Drops one block and throws IllegalStateException once the count goes below zero, that is
     * when unblock ran more often than successful tryBlock calls. Locking on this keeps the
     * decrement and check atomic with respect to tryBlock.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.helper).decrementAndGet();
            if (((AtomicInteger) this.helper).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Kind 13 feeds toString: target is the name printed before the brace, and helper and extra
     * start out as the same Zk object, from which toString follows the E chain.
     */
    public TaggedHolder(String extra) {
        super(null);
        this.kind = 13;
        Zk linkedBlockingQueue = new Zk(7, false);
        this.helper = linkedBlockingQueue;
        this.extra = linkedBlockingQueue;
        this.target = extra;
    }

    /**
     * Kind 14 keeps the MediaCodec set in target and the default LoudnessParams in helper; extra
     * holds no controller until the first setAudioSessionId.
     */
    public TaggedHolder() {
        super(null);
        this.kind = 14;
        LoudnessParams settings = LoudnessParams.DEFAULT;
        this.target = new HashSet();
        this.helper = settings;
    }

    /**
     * Kind 26 sits between an extractor and its output: target and helper both hold the wrapped
     * output, so track, seekMap and endTracks reach the same object, while extra is the
     * WebmExtractor whose sourceReader and pendingChunks track uses.
     */
    public TaggedHolder(ExtractorOutput wrapper, WebmExtractor listener) {
        super(null);
        this.kind = 26;
        this.helper = wrapper;
        this.extra = listener;
        this.target = wrapper;
    }

    /**
     * Kind 27 wraps an ExoPlayer. Identity maps match listeners by reference, not equals: extra
     * maps each caller listener to its filtering wrapper, and helper maps that wrapper to the
     * listener actually registered on the player.
     */
    public TaggedHolder(ExoPlayer wrapper) {
        super(wrapper);
        this.kind = 27;
        this.helper = new IdentityHashMap();
        this.target = wrapper;
        this.extra = new IdentityHashMap();
    }

    /**
     * Kind 5 keeps a map from each LoadRequest to its PeriodId in target, the shared registry in
     * extra and one PeriodId in helper.
     */
    public TaggedHolder(SessionRegistry registry, PeriodId periodId) {
        super(null);
        this.kind = 5;
        this.extra = registry;
        this.target = new HashMap<>();
        this.helper = periodId;
    }

    /**
     * Sets only kind and target; helper and extra stay null.
     */
    public TaggedHolder(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fills all slots directly; the caller must pass the types that the chosen kind's methods cast
     * them to.
     */
    public TaggedHolder(int kind, Object target, Object helper, Object extra) {
        super(null);
        this.kind = kind;
        this.target = target;
        this.helper = helper;
        this.extra = extra;
    }

    /**
     * Touches the controller only if the codec was in the set; extra is null before the first
     * session ID, and then only the set changes.
     */
    public void removeMediaCodec(MediaCodec codec) {
        if (((HashSet) this.target).remove(codec)) {
            LoudnessCodecController controller =
                    (LoudnessCodecController) this.extra;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Kind 14. The renderer hands each new audio session id here; the controller is made again for
     * that session (createLoudnessController).
     */
    public void setAudioSessionId(int audioSessionId) {
        createLoudnessController(audioSessionId);
    }

    /**
     * Replaces the loudness controller for a new audio session: the old one is closed first, a new
     * one is made for session i with a listener on this holder, and every tracked codec is offered
     * to it again. Codecs the new controller refuses are dropped from the set, so a later
     * removeMediaCodec for them does nothing.
     */
    public void createLoudnessController(int i) {
        LoudnessCodecController controller =
                (LoudnessCodecController) this.extra;
        if (controller != null) {
            controller.close();
            // Cleared before the new controller is made so that, if creation throws, extra never
            // points at the closed controller.
            this.extra = null;
        }
        LoudnessCodecController newController =
                LoudnessFactory.create(
                        i,
                        new LoudnessListener(this));
        this.extra = newController;

        // Iterator.remove drops refused codecs during the walk without a
        // ConcurrentModificationException.
        Iterator iterator = ((HashSet) this.target).iterator();
        while (iterator.hasNext()) {
            MediaCodec codec = (MediaCodec) iterator.next();
            boolean added = newController.addMediaCodec(codec);
            if (!added) {
                iterator.remove();
            }
        }
    }

    /**
     * Kind 1 measures a layout: target collects children to measure, helper is one MeasureResult
     * reused by every measureChildWithSpec call, and extra is the root group laid out by
     * layoutChildWithMargins.
     */
    public TaggedHolder(MeasuredGroup e) {
        super(null);
        this.kind = 1;
        this.target = new ArrayList();
        this.helper = new MeasureResult();
        this.extra = e;
    }

    /**
     * Refills the list in target with the children whose horizontal or vertical dimension behavior
     * is 3, keeping child order and skipping all others. The group's graph is marked dirty
     * afterwards even when no child was collected.
     */
    public void collectVisibleTracks(MeasuredGroup measuredGroup) {
        ArrayList arrayList = (ArrayList) this.target;
        arrayList.clear();
        int count = measuredGroup.children.size();
        for (int i = 0; i < count; i++) {
            MeasuredItem measuredItem = (MeasuredItem) measuredGroup.children.get(i);
            if (measuredItem.dimensionBehaviors[0] != 3
                    && measuredItem.dimensionBehaviors[1] != 3) {
                continue;
            }
            arrayList.add(measuredItem);
        }
        measuredGroup.graph.dirty = true;
    }

    /**
     * Applies a new size to the given group and then lays out the root group in extra with
     * optimization level m. The group's minimums are saved and set to 0 while width and height are
     * set, then restored with negative values raised to 0; for example a saved minWidth of -5
     * comes back as 0 and 40 stays 40.
     */
    public void layoutChildWithMargins(
            MeasuredGroup measuredGroup,
            int m,
            int usedWidth,
            int usedHeight) {
        // getClass() here only makes a null group throw NullPointerException before any field is
        // read.
        measuredGroup.getClass();
        int leftMargin = measuredGroup.minWidth;
        int rightMargin = measuredGroup.minHeight;
        measuredGroup.minWidth = 0;
        measuredGroup.minHeight = 0;
        measuredGroup.setWidth(usedWidth);
        measuredGroup.setHeight(usedHeight);
        measuredGroup.minWidth = (leftMargin >= 0) ? leftMargin : 0;
        measuredGroup.minHeight = (rightMargin >= 0) ? rightMargin : 0;
        MeasuredGroup targetGroup =
                (MeasuredGroup) this.extra;
        targetGroup.optimizationLevel = m;
        targetGroup.layout();
    }

    /**
     * Measures one item: its behaviors and current size are copied into the shared MeasureResult,
     * usedWidth is stored as the strategy, then the measured size, baseline flag and baseline are
     * written back and the strategy is reset to 0. Returns whether a solver pass was requested.
     * Because the one result object is shared, calls must not overlap.
     */
    public boolean measureChildWithSpec(int usedWidth, MeasureHelper widthUsed, MeasuredItem heightUsed) {

        MeasureResult widthSpec = (MeasureResult) this.helper;
        widthSpec.horizontalBehavior = heightUsed.dimensionBehaviors[0];
        widthSpec.verticalBehavior = heightUsed.dimensionBehaviors[1];
        widthSpec.horizontalDimension = heightUsed.getWidth();
        widthSpec.verticalDimension = heightUsed.getHeight();
        widthSpec.needsSolverPass = false;
        widthSpec.measureStrategy = usedWidth;
        int widthSpec1 = widthSpec.horizontalBehavior;
        boolean children = widthSpec1 == 3;

        int heightSpec = widthSpec.verticalBehavior;
        boolean height = heightSpec == 3;

        boolean isWidth = children && heightUsed.dimensionRatio > 0.0F;
        boolean isHeight = height && heightUsed.dimensionRatio > 0.0F;

        // An axis with behavior 3, a positive dimensionRatio and match mode 4 is switched to
        // behavior 1 before measuring. Example: behaviors {3, 2}, ratio 1.5 and modes {4, 0} give
        // horizontal 1 and vertical 2; with ratio 0 both stay unchanged.
        if (isWidth) {
            int[] modes = heightUsed.matchConstraintModes;
            if (modes[0] == 4) {
                widthSpec.horizontalBehavior = 1;
            }
        }

        if (isHeight) {
            int[] modes = heightUsed.matchConstraintModes;
            if (modes[1] == 4) {
                widthSpec.verticalBehavior = 1;
            }
        }

        // needsSolverPass was cleared above, so it is true afterwards only if measure set it; the
        // measured fields read below come from this call.
        widthUsed.measure(heightUsed, widthSpec);

        heightUsed.setWidth(widthSpec.measuredWidth);
        heightUsed.setHeight(widthSpec.measuredHeight);

        heightUsed.hasBaseline = widthSpec.measuredHasBaseline;
        heightUsed.setBaselineDistance(widthSpec.measuredBaseline);
        widthSpec.measureStrategy = 0;

        return widthSpec.needsSolverPass;
    }

    /**
     * Kind 10 registers a stream event callback on the holder's audio track, delivered through an
     * executor built on a new handler; the handler stays in target and the callback in helper.
     */
    public TaggedHolder(AudioStreamHolder e) {
        super(null);
        this.kind = 10;
        this.extra = e;
        Handler handler = ClientHolder.createHandler(null);
        this.target = handler;
        StreamEventCallback streamEventCallback =
                new StreamEventCallback(this);
        this.helper = streamEventCallback;
        e.audioTrack.registerStreamEventCallback(
                new PlaybackRunnable(1, handler), streamEventCallback);
    }

    /**
     * Kind 11 builds an effect chain: the given effects keep their order and two more are
     * appended, the LayoutHelper and then the EffectBuilder, which are also kept in helper and
     * extra. Example: 2 effects give an array of 4 with the LayoutHelper at 2 and the builder at
     * 3. The builder starts at speed and pitch 1 with all four formats NOT_SET.
     */
    public TaggedHolder(Effect[] effect) {
        super(null);
        this.kind = 11;
        LayoutHelper detached = new LayoutHelper();
        EffectBuilder builder = new EffectBuilder();
        builder.speed = 1.0f;
        builder.pitch = 1.0f;
        EffectType type = EffectType.NOT_SET;
        builder.pendingInputFormat = type;
        builder.pendingOutputFormat = type;
        builder.inputFormat = type;
        builder.outputFormat = type;
        // Both buffers start as the same shared empty buffer.
        builder.outputBuffer = builder.buffer = Effect.EMPTY_BUFFER;
        builder.pendingOutputSampleRate = -1;

        Effect[] effectArray = new Effect[effect.length + 2];
        this.target = effectArray;
        System.arraycopy(effect, 0, effectArray, 0, effect.length);
        this.helper = detached;
        this.extra = builder;

        effectArray[effect.length] = detached;
        effectArray[effect.length + 1] = builder;
    }

    /**
     * Kind 2 swaps a placeholder for a media route button: target is the placeholder, helper its
     * container and extra the binding whose castButtonFactory onResult uses.
     */
    public TaggedHolder(
            FragmentRssFeedsBinding activity,
            View wrapper,
            ViewGroup pop) {
        super(null);
        this.kind = 2;
        this.extra = activity;
        this.target = wrapper;
        this.helper = pop;
    }

    /**
     * Builder-style check: each missing required field adds its name, and any name found throws.
     * Example: target and extra both null give "Missing required properties: backendName
     * priority". helper is passed on without a check, so it may be null.
     */
    public TransportContext buildTransportContext() {
        String missingFields = "";
        if ((String) this.target == null) {
            missingFields = missingFields + " backendName";
        }
        if ((Priority) this.extra == null) {
            missingFields = missingFields + " priority";
        }
        if (!missingFields.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingFields));
        }
        return new TransportContext((String) this.target, (byte[]) this.helper, (Priority) this.extra);
    }

    /**
     * Adds the view to the hidden list and hides its ViewHolder's item from accessibility. The
     * importance to restore is saved first: a pending value other than -1 wins over the view's
     * current one. While the RecyclerView is computing layout, the new value 4 is queued instead
     * of applied; otherwise it is set directly. A view without a ViewHolder is only listed.
     */
    public void hideViewForAccessibility(View view) {
        ((ArrayList) this.extra).add(view);
        ViewHolderHost callback = (ViewHolderHost) this.target;
        ViewHolder vh = ViewHolder.getChildViewHolderInt(view);
        if (vh != null) {
            int k = vh.pendingAccessibilityState;
            View holderView = vh.itemView;
            if (k != -1) {
                vh.savedAccessibilityState = k;
            } else {
                WeakHashMap weakHashMap = ViewCompat.viewTags;
                vh.savedAccessibilityState = holderView.getImportantForAccessibility();
            }
            RecyclerView recyclerView = callback.recyclerView;
            boolean isRunning = recyclerView.isComputingLayout();
            if (isRunning) {
                vh.pendingAccessibilityState = 4;
                ViewHolder.queueImportanceChange(recyclerView, vh);
            } else {
                WeakHashMap weakHashMap2 = ViewCompat.viewTags;
                holderView.setImportantForAccessibility(4);
            }
        }
    }

    /**
     * Undoes hideViewForAccessibility only for views in the hidden list, restoring the saved
     * importance now or, during layout computation, through the pending queue; the saved value is
     * then reset to 0.
     */
    public void showViewForAccessibility(View view) {
        boolean removed = ((ArrayList) this.extra).remove(view);
        if (removed) {
            ViewHolderHost callback = (ViewHolderHost) this.target;
            ViewHolder vh = ViewHolder.getChildViewHolderInt(view);
            if (vh != null) {
                int p = vh.savedAccessibilityState;
                RecyclerView recyclerView = callback.recyclerView;
                boolean isRunning = recyclerView.isComputingLayout();
                if (isRunning) {
                    vh.pendingAccessibilityState = p;
                    ViewHolder.queueImportanceChange(recyclerView, vh);
                } else {
                    WeakHashMap weakHashMap = ViewCompat.viewTags;
                    vh.itemView.setImportantForAccessibility(p);
                }
                vh.savedAccessibilityState = 0;
            }
        }
    }

    /**
     * Adds a child at a visible index: a negative index appends after all raw children, otherwise
     * getOffset turns it into a raw offset. The hidden bit is inserted before the view is added so
     * bits and children stay aligned. Afterwards the item animator is told about the holder, and
     * each registered page attach listener checks the view's layout params.
     */
    public void addView(View view, int index, boolean hidden) {
        RecyclerView recyclerView = ((ViewHolderHost) this.target).recyclerView;
        int offset;
        if (index < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = getOffset(index);
        }
        ((ApiHelper) this.helper).insert(offset, hidden);
        if (hidden) {
            hideViewForAccessibility(view);
        }
        recyclerView.addView(view, offset);
        ViewHolder vh = ViewHolder.getChildViewHolderInt(view);
        FileListAdapter animator = FileListAdapter.of(recyclerView);
        if (animator != null && vh != null) {
            animator.onViewAttached(vh);
        }
        ArrayList listeners = ViewHolder.attachListeners.get(recyclerView);
        if (listeners != null) {
            // Walks the listeners from last to first; any single listener is enough to reject a
            // view whose width or height is not -1.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((PageAttachListener) ViewHolder.attachListeners.get(recyclerView).get(i)).getClass();
                // Every page of a ViewPager2 has to use match_parent in both directions.
                ViewGroup.MarginLayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                if (layoutParams.width != -1 || layoutParams.height != -1) {
                    throw new IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)");
                }
            }
        }
    }

    /**
     * Re-attaches a temporarily detached child at a visible index, with the same offset and
     * hidden-bit handling as addView. The holder must be temp-detached or ignored, otherwise
     * IllegalArgumentException; a view without a holder fails only when debug assertions are on.
     */
    public void attachViewToParent(View view, int index, ViewGroup.LayoutParams params, boolean hidden) {
        RecyclerView recyclerView = ((ViewHolderHost) this.target).recyclerView;
        int offset;
        if (index < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = getOffset(index);
        }
        ((ApiHelper) this.helper).insert(offset, hidden);
        if (hidden) {
            hideViewForAccessibility(view);
        }
        ViewHolder vh = ViewHolder.getChildViewHolderInt(view);
        if (vh != null) {
            if (!vh.isTmpDetached() && !vh.shouldIgnore()) {
                throw new IllegalArgumentException(ErrorMessages.withContext(recyclerView,
                        new StringBuilder("Called attach on a child which is not detached: ").append(vh)));
            }
            if (ViewHolder.sVerboseLoggingEnabled) {
                Log.d("RecyclerView", "reAttach " + vh);
            }
            // Clears flag 0x100, the same bit (256) that detachViewFromParent sets, so detach and
            // attach toggle one flag in pairs.
            vh.flags &= ~0x100;
        } else if (ViewHolder.sDebugAssertionsEnabled) {
            throw new IllegalArgumentException(ErrorMessages.withContext(recyclerView,
                    new StringBuilder("No ViewHolder found for child: ").append(view).append(", index: ")
                    .append(offset)));
        }
        recyclerView.addView(view, offset, params);
    }

    /**
     * Temporarily detaches the child at a visible index: the hidden bit at that offset is removed,
     * the holder gets flag 256 so attachViewToParent accepts it later, and the view is removed at
     * the raw offset. Detaching a holder that is already detached and not ignored throws.
     */
    public void detachViewFromParent(int index) {
        int offset = getOffset(index);
        ((ApiHelper) this.helper).remove(offset);
        RecyclerView recyclerView = ((ViewHolderHost) this.target).recyclerView;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            ViewHolder vh = ViewHolder.getChildViewHolderInt(childAt);
            if (vh != null) {
                if (vh.isTmpDetached() && !vh.shouldIgnore()) {
                    throw new IllegalArgumentException(ErrorMessages.withContext(recyclerView,
                            new StringBuilder("called detach on an already detached child ").append(vh)));
                }
                if (ViewHolder.sVerboseLoggingEnabled) {
                    Log.d("RecyclerView", "tmpDetach " + vh);
                }
                vh.addFlags(256);
            }
        } else if (ViewHolder.sDebugAssertionsEnabled) {
            throw new IllegalArgumentException(ErrorMessages.withContext(recyclerView,
                    new StringBuilder("No view at offset ").append(offset)));
        }
        recyclerView.removeViewAt(offset);
    }

    public View getChildAt(int index) {
        int offset = getOffset(index);
        return ((ViewHolderHost) this.target).recyclerView.getChildAt(offset);
    }

    /**
     * Counts only visible children, raw count minus hidden list size; 5 raw children with 2 hidden
     * give 3.
     */
    public int getChildCount() {
        return ((ViewHolderHost) this.target).recyclerView.getChildCount() - ((ArrayList) this.extra).size();
    }

    /**
     * Position of the input created by the latest selectExtractors; -1 while extra is null.
     */
    public long getCurrentInputPosition() {
        DefaultExtractorInput extractorPosition = (DefaultExtractorInput) this.extra;
        if (extractorPosition != null) {
            return extractorPosition.getPosition();
        }
        return -1L;
    }

    /** Maps a visible child index to the raw child offset, skipping hidden children. */
    public int getOffset(int index) {
        // Negative indexes map to -1. The loop jumps forward by how many visible children are
        // still missing, where offset o has o minus the hidden count before o visible children
        // ahead of it. Example with 5 raw children hidden at 0 and 2, index 1: offset 1 has 0
        // visible before it, so diff 1 moves to 2; offset 2 has 1 visible before, diff 0, hidden 2
        // is skipped and 3 is returned. Reaching the raw count returns -1.
        if (index < 0) {
            return -1;
        }
        int childCount = ((ViewHolderHost) this.target).recyclerView.getChildCount();
        int offset = index;
        while (offset < childCount) {
            ApiHelper bucket = (ApiHelper) this.helper;
            int diff = index - (offset - bucket.countOnesBefore(offset));
            if (diff == 0) {
                while (bucket.get(offset)) {
                    offset++;
                }
                return offset;
            }
            offset += diff;
        }
        return -1;
    }

    /**
     * Raw access that ignores the hidden bits, for callers that need hidden children as well.
     */
    public View getUnfilteredChildAt(int index) {
        return ((ViewHolderHost) this.target).recyclerView.getChildAt(index);
    }

    public int getUnfilteredChildCount() {
        return ((ViewHolderHost) this.target).recyclerView.getChildCount();
    }

    /**
     * Ends tracking of one load: the request's PeriodId is removed from the map, and getClass()
     * throws NullPointerException if the request was never mapped. The counter for that PeriodId
     * in the registry is decremented under its own lock; a missing counter is ignored.
     */
    public void releaseSource(LoadRequest request) {
        PeriodId periodId = (PeriodId) ((HashMap) this.target).remove(request);
        periodId.getClass();
        RefCounter counter = (RefCounter) ((SessionRegistry) this.extra).holders.get(periodId);
        if (counter != null) {
            synchronized (counter) {
                counter.count--;
            }
        }
    }

    /**
     * Swaps the placeholder in target for the delivered button at the same child index with the
     * same layout params, so it appears where the placeholder was. The index is read before the
     * removal, which would shift later children. Throws if the placeholder has no layout params,
     * then shows the button and attaches it through the cast button factory.
     */
    @Override
    public void onResult(Object view) {

        View mediaRouteButton = (View) view;
        View mediaRouteButtonPlaceholderView = (View) this.target;

        ViewGroup.LayoutParams layoutParams = mediaRouteButtonPlaceholderView.getLayoutParams();
        if (layoutParams == null) {
            throw new IllegalStateException(
                    "The media route button placeholder missing layout params.");
        }

        mediaRouteButton.setId(R.id.media_route_button);
        mediaRouteButton.setLayoutParams(layoutParams);
        ViewGroup container = (ViewGroup) this.helper;
        int index = container.indexOfChild(mediaRouteButtonPlaceholderView);
        container.removeView(mediaRouteButtonPlaceholderView);
        container.addView(mediaRouteButton, index);
        mediaRouteButton.setVisibility(View.VISIBLE);
        FragmentRssFeedsBinding placeholderView = (FragmentRssFeedsBinding) this.extra;
        placeholderView.castButtonFactory.attach(mediaRouteButton, true);
    }

    /**
     * On failure the placeholder is set to GONE, so it takes no layout space.
     */
    @Override
    public void onError(Throwable th) {
        ((View) this.target).setVisibility(View.GONE);
    }

    /**
     * Starts the fetch on the single-thread executor in extra and returns the pending result at
     * once; the DispatchTask receives this holder and the source whose result is returned.
     */
    @Override
    public PendingResult fetchAppSetId() {
        ResultSource source = new ResultSource();
        DispatchTask task = new DispatchTask(this, 11, source);
        ((ExecutorService) this.extra).execute(task);
        return source.result;
    }

    /** The app set ID request under the name the ads SDK's retry step (TaggedWrapper.then) calls. */
    public PendingResult getAppSetIdInfo() {
        return fetchAppSetId();
    }

    /**
     * Each call builds a new object and calls each provider's get again. Kind 18 builds a
     * TransportEngine from a scheduler, uploader and initializer; every other kind builds a
     * PeriodicScheduler from the context in the ContextHolder, an event store and a scheduler
     * config.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 18: {
                ApiClient eventClock = new ApiClient(13);
                ApiClock uptimeClock = new ApiClock(13);
                WorkScheduler scheduler = (WorkScheduler) ((SchedulerProvider) this.target).get();
                Uploader uploader = (Uploader) ((UploaderProvider) this.helper).get();
                BackStackEntry initializer = (BackStackEntry) ((InitializerProvider) this.extra).get();
                return new TransportEngine(eventClock, uptimeClock, scheduler, uploader, initializer);
            }
            default: {
                Context context = (Context) ((ContextHolder) this.target).value;
                EventStore eventStore = (EventStore) ((EventStoreProvider) this.helper).get();
                SchedulerConfig config = (SchedulerConfig) ((SchedulerConfigProvider) this.extra).get();
                return new PeriodicScheduler(context, eventStore, config);
            }
        }
    }

    @Override
    public String toString() {

        // Kinds 22, 4 and 13 have their own formats; all other kinds use the inherited toString.
        switch (this.kind) {
            case 22:
                // Example: the bucket's text followed by ", hidden list:2" when two views are
                // hidden.
                return ((ApiHelper) this.helper).toString()
                        + ", hidden list:"
                        + ((ArrayList) this.extra).size();
            case 4:
                Object data = this.target;
                Object mimeType = this.helper;
                Object stash = this.extra;
                // Only non-null parts are printed. Example: a uri and mime type "text/plain" with
                // no action give "NavDeepLinkRequest{ uri=<uri> mimetype=text/plain }".
                StringBuilder requestBuffer = new StringBuilder("NavDeepLinkRequest{");
                Uri currentUri = (Uri) data;
                if (currentUri != null) {
                    requestBuffer.append(" uri=");
                    requestBuffer.append(String.valueOf(currentUri));
                }
                String actionValue = (String) mimeType;
                if (actionValue != null) {
                    requestBuffer.append(" action=");
                    requestBuffer.append(actionValue);
                }
                String mimeValue = (String) stash;
                if (mimeValue != null) {
                    requestBuffer.append(" mimetype=");
                    requestBuffer.append(mimeValue);
                }
                requestBuffer.append(" }");
                String res = requestBuffer.toString();
                Intrinsics.checkNotNullExpressionValue(res, "toString(...)");
                return res;
            case 13:
                // hostName is the separator: empty before the first value and ", " after it.
                String hostName = "";
                Object holderSource = this.target;
                StringBuilder str = new StringBuilder(32);
                str.append((String) holderSource);
                str.append('{');

                // Starts from the E of the object in helper, not from that object itself, and
                // stops at the first null E.
                for (Zk currentHolder = (Zk) ((Zk) this.helper).E;
                        currentHolder != null;
                        currentHolder = (Zk) currentHolder.E) {

                    Object nextObject = currentHolder.D;
                    str.append(hostName);
                    // Arrays go through deepToString of a one-element wrapper with the outer
                    // brackets cut off, so primitive and nested arrays show their contents.
                    // Example: name "Foo" with values 1 and int[]{2, 3} gives "Foo{1, [2, 3]}".
                    if (nextObject != null
                            && nextObject.getClass().isArray()) {

                        String objectString =
                                Arrays.deepToString(new Object[] {nextObject});

                        str.append(objectString, 1, objectString.length() - 1);
                    } else {
                        str.append(nextObject);
                    }
                    hostName = ", ";
                }

                str.append('}');
                return str.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Chooses and initializes the extractor for a stream. Every call wraps the reader in a new
     * input stored in extra; if helper already holds an extractor the call ends there, without
     * init again. Otherwise target must be a kind 28 holder whose factory builds the candidates;
     * Matroska ones become WebmExtractor, a PriorityExtractor goes first, and candidates are
     * sniffed in order until one accepts the input.
     */
    public void selectExtractors(DataReader extractorInput, Uri uri,
            Map<String, List<String>> responseHeaders, long position, long length, ExtractorOutput extractorOutput)
            throws IOException {
        DefaultExtractorInput extractorPosition = new DefaultExtractorInput(extractorInput, position, length);
        this.extra = extractorPosition;
        if (((Extractor) this.helper) != null) {
            return;
        }
        TaggedHolder factory = (TaggedHolder) this.target;
        Intrinsics.checkNotNullParameter(responseHeaders, "responseHeaders");
        DefaultExtractorsFactory registry = (DefaultExtractorsFactory) factory.target;
        Extractor[] extractors;
        // Extractors are built under the registry's lock because the registry belongs to the
        // factory in target and can be used from other calls at the same time.
        // The default factory orders its extractors by Content-Type, then URI type, then the rest.
        extractors = registry.createExtractors(uri, responseHeaders);
        Intrinsics.checkNotNullExpressionValue(extractors, "createExtractors(...)");

        // Local files and servers that accept byte ranges allow seeking by URI.
        Uri seekableUri = null;
        // A file or content URI counts as seekable as it is; any other URI needs a matching
        // response header.
        if (Intrinsics.areEqual(uri.getScheme(), "file") || Intrinsics.areEqual(uri.getScheme(), "content")) {
            seekableUri = uri;
        } else if (!responseHeaders.isEmpty()) {
            // Header names are compared ignoring case. Example: "Accept-Ranges: Bytes " matches
            // after trimming, "Accept-Ranges: none" does not, and "Content-Range: bytes 0-99/200"
            // matches by its "bytes " prefix. The labeled break leaves both loops at the first
            // match.
            headers:
            for (Map.Entry<String, List<String>> entry : responseHeaders.entrySet()) {
                String key = entry.getKey();
                List<String> value = entry.getValue();
                if (StringsKt.equals(key, "Accept-Ranges", true) && (value == null || !value.isEmpty())) {
                    for (String item : value) {
                        if (StringsKt.equals(StringsKt.trim(item).toString(), "bytes", true)) {
                            seekableUri = uri;
                            break headers;
                        }
                    }
                }
                if (StringsKt.equals(key, "Content-Range", true) && (value == null || !value.isEmpty())) {
                    for (String item : value) {
                        if (StringsKt.startsWith(item, "bytes ", true)) {
                            seekableUri = uri;
                            break headers;
                        }
                    }
                }
            }
        }

        factory.getClass();
        // PriorityExtractor is added first, so it is sniffed before any factory extractor.
        ArrayList list = new ArrayList<>(2);
        list.add(new PriorityExtractor());
        ArrayList wrapped = new ArrayList<>(extractors.length);
        for (Extractor extractor : extractors) {
            // Matroska extractors are replaced by WebmExtractor, given an ImageTask source only
            // when the URI is seekable, plus the factory's DecoderFallback, which may be null.
            if (extractor instanceof MatroskaExtractor) {
                ImageTask source = seekableUri != null ? new ImageTask(factory, 1, seekableUri) : null;
                DecoderFallback decoderFallback = (DecoderFallback) factory.helper;
                extractor = new WebmExtractor(source, decoderFallback);
            }
            wrapped.add(extractor);
        }
        Object[] wrappedArray = wrapped.toArray(new Extractor[0]);
        if (wrappedArray.length > 0) {
            list.ensureCapacity(list.size() + wrappedArray.length);
            Collections.addAll(list, wrappedArray);
        }
        Extractor[] candidates = (Extractor[]) list.toArray(new Extractor[list.size()]);
        int count = candidates.length;
        ImmutableList.Builder sniffFailures = ImmutableList.builderWithExpectedSize(count);
        // The list always holds PriorityExtractor, so a single candidate means the factory
        // returned none; that one is then used without sniffing.
        if (candidates.length != 1) {
            for (Extractor candidate : candidates) {
                try {
                    // The first candidate whose sniff returns true is kept in helper; the failure
                    // details of refusing candidates are collected for the error message.
                    if (candidate.sniff(extractorPosition)) {
                        this.helper = candidate;
                        break;
                    }
                    sniffFailures.addAll(candidate.getSniffFailureDetails());
                } catch (EOFException e) {
                    // The input ended while sniffing; try the next extractor.
                } finally {
                    // A failed sniff must leave the read position at the start, and resetting the
                    // peek position lets the next candidate sniff the same bytes.
                    Assertions.checkState((Extractor) this.helper != null || extractorPosition.getPosition() == position);
                    extractorPosition.resetPeekPosition();
                }
            }
            // When no candidate accepts, the exception names every candidate joined with ", " and
            // carries the URI and the collected sniff failure details.
            if ((Extractor) this.helper == null) {
                StringBuilder sb = new StringBuilder("None of the available extractors (");
                Joiner joinerHelper = Joiner.on(", ");
                ImmutableList candidateList = ImmutableList.copyOf(candidates);
                Transformer transformer = new Transformer(1);
                Iterator iterator = (candidateList != null
                        ? Lists.transform(candidateList, transformer)
                        : candidateList).iterator();
                StringBuilder names = new StringBuilder();
                joinerHelper.appendTo(names, iterator);
                String message = sb.append(names.toString()).append(") could read the stream.").toString();
                ImmutableList failures = sniffFailures.build();
                throw new UnrecognizedInputFormatException(message, uri, failures);
            }
        } else {
            this.helper = candidates[0];
        }
        ((Extractor) this.helper).init(extractorOutput);
    }

    /**
     * These player methods call the ExoPlayer in target directly; for kind 27 it is the same
     * player given to ForwardingPlayer.
     */
    @Override
    public void pause() {
        ((ExoPlayer) this.target).pause();
    }

    @Override
    public void seekBack() {
        ((ExoPlayer) this.target).seekBack();
    }

    @Override
    public int getPlaybackState() {
        return ((ExoPlayer) this.target).getPlaybackState();
    }

    @Override
    public boolean isCommandAvailable(int i) {
        // Command 13 is reported unavailable whatever the player says; every other command is
        // answered by the player.
        return i != 13 && ((ExoPlayer) this.target).isCommandAvailable(i);
    }

    @Override
    public void setRepeatMode(int i) {
        ((ExoPlayer) this.target).setRepeatMode(i);
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        ((ExoPlayer) this.target).setVideoSurfaceView(surfaceView);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        ((ExoPlayer) this.target).clearVideoSurfaceView(surfaceView);
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return ((ExoPlayer) this.target).getCurrentMediaItemIndex();
    }

    @Override
    public int getRepeatMode() {
        return ((ExoPlayer) this.target).getRepeatMode();
    }

    /**
     * Wraps each track the inner output creates. For track type 2 with a non-null sourceReader the
     * track is first wrapped in a DolbyVisionTrackOutput, which is also added to the extractor's
     * pendingChunks; every track is then wrapped in a FormatAdjustingTrackOutput with its ID and
     * type.
     */
    @Override
    public TrackOutput track(int trackId, int trackType) {
        TrackOutput trackOutputK = ((ExtractorOutput) this.helper).track(trackId, trackType);
        Intrinsics.checkNotNullExpressionValue(trackOutputK, "track(...)");
        DecoderFallback decoderFallback = ((WebmExtractor) this.extra).sourceReader;
        TrackOutput trackOutput = trackOutputK;
        if (trackType == 2 && decoderFallback != null) {
            DolbyVisionTrackOutput dolbyVisionTrackOutput = new DolbyVisionTrackOutput(trackOutput, decoderFallback);
            ((WebmExtractor) this.extra).pendingChunks.add(dolbyVisionTrackOutput);
            trackOutput = dolbyVisionTrackOutput;
        }
        return new FormatAdjustingTrackOutput(trackOutput, (WebmExtractor) this.extra, trackId, trackType);
    }

    @Override
    public Timeline getCurrentTimeline() {
        return ((ExoPlayer) this.target).getCurrentTimeline();
    }

    @Override
    public Looper getApplicationLooper() {
        return ((ExoPlayer) this.target).getApplicationLooper();
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return ((ExoPlayer) this.target).getShuffleModeEnabled();
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return ((ExoPlayer) this.target).getTrackSelectionParameters();
    }

    @Override
    public void seekTo(long j) {
        ((ExoPlayer) this.target).seekTo(j);
    }

    @Override
    public long getCurrentPosition() {
        return ((ExoPlayer) this.target).getCurrentPosition();
    }

    @Override
    public void seekForward() {
        ((ExoPlayer) this.target).seekForward();
    }

    @Override
    public void seekToPrevious() {
        ((ExoPlayer) this.target).seekToPrevious();
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        ((ExoPlayer) this.target).setVideoTextureView(textureView);
    }

    @Override
    public void seekToNext() {
        ((ExoPlayer) this.target).seekToNext();
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return ((ExoPlayer) this.target).getMediaMetadata();
    }

    @Override
    public void seekToDefaultPosition() {
        ((ExoPlayer) this.target).seekToDefaultPosition();
    }

    /**
     * Registers a caller's listener through a filter that receives the result of
     * PlaybackSpeeds.removeSelectedCommand on the player's available commands. A listener already
     * added is unregistered first, so adding it twice leaves one registration. The lock on extra
     * is taken before the one on helper, the same order removeListener uses, so the two calls
     * never wait on each other in reverse.
     */
    @Override
    public void addListener(Player.Listener playerEventListener) {
        Intrinsics.checkNotNullParameter(playerEventListener, "listener");
        synchronized (this.extra) {
            ObjectRef objectRef = new ObjectRef();
            List speedOptions = PlaybackSpeeds.speedOptions;
            ExoPlayer player = (ExoPlayer) this.target;
            Player.Commands availableCommandsQ = player.getAvailableCommands();
            Intrinsics.checkNotNullExpressionValue(availableCommandsQ, "getAvailableCommands(...)");
            objectRef.element = PlaybackSpeeds.removeSelectedCommand(availableCommandsQ);
            BooleanRef booleanRef = new BooleanRef();
            FilteredPlayerListener filteredPlayerListener = new FilteredPlayerListener(playerEventListener, booleanRef, objectRef, this);
            Player.Listener playerEventListener2 = (Player.Listener) ((IdentityHashMap) this.extra).get(playerEventListener);
            if (playerEventListener2 != null) {
                unregisterListener(playerEventListener2);
            }
            ((IdentityHashMap) this.extra).put(playerEventListener, filteredPlayerListener);
            // helper records which listener object went to the player for this filter, so
            // unregisterListener removes exactly that object.
            synchronized (((IdentityHashMap) this.helper)) {
                Player.Listener listenerAdapter = (Player.Listener) ((IdentityHashMap) this.helper).get(filteredPlayerListener);
                if (listenerAdapter == null) {
                    listenerAdapter = filteredPlayerListener;
                }
                ExoPlayer player2 = (ExoPlayer) this.target;
                player2.getClass();
                player2.addListener(listenerAdapter);
                ((IdentityHashMap) this.helper).put(filteredPlayerListener, listenerAdapter);
            }
        }
    }

    @Override
    public void play() {
        ((ExoPlayer) this.target).play();
    }

    @Override
    public long getSeekBackIncrement() {
        return ((ExoPlayer) this.target).getSeekBackIncrement();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return ((ExoPlayer) this.target).getPlaybackParameters();
    }

    /**
     * Builds a permission request from the names in target, the MultiTypeHolder in helper and the
     * activity in extra, throwing IllegalArgumentException when names or holder are missing. A
     * PermissionFragment already added under the tag is reused; otherwise a new one is added.
     */
    public PermissionRequest requestPermissions() {
        String[] permissions = (String[]) this.target;
        if (permissions == null) {
            throw new IllegalArgumentException(
                    "The permissions names are necessary.");
        }

        MultiTypeHolder runtimeHandler =
                (MultiTypeHolder) this.helper;
        if (runtimeHandler == null) {
            throw new IllegalArgumentException(
                    "A runtime handler is necessary to request the permissions.");
        }

        FragmentManager defaultFactory =
                (FragmentManager) runtimeHandler.fragmentManager;

        Fragment fragment1 = defaultFactory.findFragmentByTag("KPermissionsFragment");

        PermissionFragment fragment2 = fragment1 instanceof PermissionFragment ? (PermissionFragment) fragment1 : null;

        if (fragment2 == null) {
            fragment2 = new PermissionFragment();

            FragmentTransaction transaction = defaultFactory.beginTransaction();
            transaction.add(fragment2, "KPermissionsFragment");
            // commitAllowingStateLoss lets the add go through even after the activity state was
            // saved, at the cost that it can be lost on restore; the commit itself runs later, not
            // immediately.
            transaction.commitAllowingStateLoss();
        }

        return new PermissionRequest((AppCompatActivity) this.extra, permissions, fragment2);
    }

    /**
     * Speed and pitch changes are ignored: the parameters are never passed on to the player.
     */
    @Override
    public void setPlaybackParameters(PlaybackParameters parameters) {
    }

    @Override
    public PlaybackException getPlayerError() {
        return ((ExoPlayer) this.target).getPlayerError();
    }

    @Override
    public boolean getPlayWhenReady() {
        return ((ExoPlayer) this.target).getPlayWhenReady();
    }

    @Override
    public long getSeekForwardIncrement() {
        return ((ExoPlayer) this.target).getSeekForwardIncrement();
    }

    @Override
    public long getDuration() {
        return ((ExoPlayer) this.target).getDuration();
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters trackSelectionParameters) {
        ((ExoPlayer) this.target).setTrackSelectionParameters(trackSelectionParameters);
    }

    @Override
    public void seekTo(int i, long j) {
        ((ExoPlayer) this.target).seekTo(i, j);
    }

    @Override
    public boolean isPlayingAd() {
        return ((ExoPlayer) this.target).isPlayingAd();
    }

    /**
     * seekMap and endTracks go to the wrapped output in target unchanged; only tracks are wrapped.
     */
    @Override
    public void seekMap(SeekMap controlsAnimator) {
        Intrinsics.checkNotNullParameter(controlsAnimator, "p0");
        ((ExtractorOutput) this.target).seekMap(controlsAnimator);
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) this.target).endTracks();
    }

    /**
     * Looks up the filter created for this listener and unregisters it; a listener with no filter
     * is passed on to unregisterListener as it is.
     */
    @Override
    public void removeListener(Player.Listener playerEventListener) {
        Intrinsics.checkNotNullParameter(playerEventListener, "listener");
        synchronized (this.extra) {
            Player.Listener playerEventListener2 = (Player.Listener) ((IdentityHashMap) this.extra).remove(playerEventListener);
            if (playerEventListener2 != null) {
                playerEventListener = playerEventListener2;
            }
            unregisterListener(playerEventListener);
        }
    }

    /**
     * Removes the registered object for the given listener from helper and from the player; with
     * no entry the given listener itself is removed from the player.
     */
    public void unregisterListener(Player.Listener playerEventListener) {
        synchronized (((IdentityHashMap) this.helper)) {
            Player.Listener playerEventListener2 = (Player.Listener) ((IdentityHashMap) this.helper).remove(playerEventListener);
            ExoPlayer exoPlayer = (ExoPlayer) this.target;
            if (playerEventListener2 != null) {
                playerEventListener = playerEventListener2;
            }
            exoPlayer.removeListener(playerEventListener);
        }
    }

    @Override
    public Tracks getCurrentTracks() {
        return ((ExoPlayer) this.target).getCurrentTracks();
    }

    @Override
    public void setPlayWhenReady(boolean z) {
        ((ExoPlayer) this.target).setPlayWhenReady(z);
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return ((ExoPlayer) this.target).getPlaybackSuppressionReason();
    }

    public TrackGroupArray getTrackGroups() {
        return ((ExoPlayer) this.target).getCurrentTrackGroups();
    }

    @Override
    public boolean isPlaying() {
        return ((ExoPlayer) this.target).isPlaying();
    }

    @Override
    public long getContentDuration() {
        return ((ExoPlayer) this.target).getContentDuration();
    }

    /**
     * Rejects null at once, so the missing-field check in buildTransportContext only sees a
     * backend name that was never set.
     */
    public void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        this.target = str;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return ((ExoPlayer) this.target).getCurrentPeriodIndex();
    }

    /**
     * Sets preview size, frame rate range and display orientation, then applies the parameters in
     * one setParameters call at the end. The preview size comes from the Point in extra and the
     * window manager from the Context in target.
     */
    public void configureCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        Point previewSize = (Point) this.extra;
        parameters.setPreviewSize(previewSize.x, previewSize.y);
        // Camera fps ranges are scaled by 1000, so 60000 means 60 fps.
        int targetFps = (int) 60000.0F;
        Iterator iterator = camera.getParameters().getSupportedPreviewFpsRange().iterator();
        int[] bestRange = null;
        int bestDistance = Integer.MAX_VALUE;
        int degrees = 0;
        // Pick the supported fps range closest to the target on both ends.
        while (iterator.hasNext()) {
            int[] range = (int[]) iterator.next();
            // Distance is the sum of both ends' gaps. Example: [15000, 30000] scores 75000 and
            // [30000, 60000] scores 30000, so the second wins; on a tie the earlier range stays
            // because the test is strict.
            int distance = Math.abs(targetFps - range[1]) + Math.abs(targetFps - range[0]);
            if (distance < bestDistance) {
                bestRange = range;
                bestDistance = distance;
            }
        }
        if (bestRange != null) {
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        WindowManager windowManager = (WindowManager) ((Context) this.target).getSystemService("window");
        if (windowManager != null) {
            // Rotation values 1, 2 and 3 are Surface's 90, 180 and 270 degree rotations; any other
            // value leaves 0.
            int rotation = windowManager.getDefaultDisplay().getRotation();
            if (rotation == 1) {
                degrees = 90;
            } else if (rotation == 2) {
                degrees = 180;
            } else if (rotation == 3) {
                degrees = 270;
            }
            // Facing 1 is CameraInfo.CAMERA_FACING_FRONT, whose image is mirrored, so the angle is
            // inverted. Examples: front orientation 270 at rotation 0 gives 90; back orientation
            // 90 at rotation 90 gives 0. Without a window manager degrees stays 0.
            if (info.facing == 1) {
                degrees = (360 - (info.orientation + degrees) % 360) % 360;
            } else {
                degrees = (info.orientation - degrees + 360) % 360;
            }
        }
        camera.setDisplayOrientation(degrees);
        camera.setParameters(parameters);
    }

    @Override
    public CueGroup getCurrentCues() {
        return ((ExoPlayer) this.target).getCurrentCues();
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        ((ExoPlayer) this.target).clearVideoTextureView(textureView);
    }

    @Override
    public VideoSize getVideoSize() {
        return ((ExoPlayer) this.target).getVideoSize();
    }

    @Override
    public void prepare() {
        ((ExoPlayer) this.target).prepare();
    }

    /** hideLoading under the name the loading panel's resize step (connection.DispatchRunnable kind 0) calls in picture-in-picture mode. */
    public void hidePanel() {
        hideLoading();
    }

    /**
     * Logs each attempt, returns when extra holds no view, and otherwise hands the hide task to
     * runOnUiThread of the activity in target, which runs it at once on the UI thread or posts it
     * from any other thread.
     */
    public void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View view = (View) this.extra;
        if (view == null) {
            return;
        }
        wC hideTask = new wC(this, 3, view);
        ((Activity) this.target).runOnUiThread(hideTask);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
