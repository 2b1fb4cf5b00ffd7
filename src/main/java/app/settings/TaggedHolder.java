/*
 * One holder class serves many callback and factory interfaces: a constructor sets an integer tag
 * and a value object, and each method casts value to the type it expects and forwards to it. A
 * holder therefore works only through the methods that match what it was built with; any other
 * method casts value wrongly and throws ClassCastException. get is the only method that branches
 * on tag, and the tag-only constructor picks its value from tag. The session methods share the
 * EventStore's LifecycleState, using sessionFlag, lastEventTime and sessionStart to decide when
 * startSession records a new session.
 */
package app.settings;

import app.reflect.PrivateFields;

import app.adconfig.AdConfig;
import app.adevents.EventAdapter;
import app.adlog.AdLog;
import app.ads.AdEventListener;
import app.adunit.AdUnit;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsSink;
import app.breadcrumbs.EventReceiver;
import app.clock.WallClock;
import app.codec.CryptoHolder;
import app.codec.CryptoSettings;
import app.compat.ContentCompat;
import app.components.ComponentHolder;
import app.content.ContentInfoWrapper;
import app.coordinator.ChildLayoutParams;
import app.crashconfig.AppSettings;
import app.crashreport.ReportInfo;
import app.crashreport.ReportSender;
import app.creation.CreationContext;
import app.drm.DrmConstants;
import app.support.TaggedWrapper;
import app.extractor.ExtractorOutputAdapter;
import app.factory.ContextHolder;
import app.factory.ObjectFactory;
import app.graphics.FrameListener;
import app.http.HttpCall;
import app.http.HttpCallback;
import app.http.HttpResponse;
import app.inject.ValueProvider;
import app.io.ResourceCloser;
import app.measurement.AnalyticsEngine;
import app.measurement.AppMeasurement;
import app.measurement.CharMapper;
import app.measurement.DiagnosticsLogger;
import app.measurement.EventStore;
import app.measurement.InitState;
import app.measurement.LifecycleState;
import app.measurement.TaggedAction;
import app.measurement.TaggedCallback;
import app.media.ExtractorSink;
import app.media.SeekIndex;
import app.media.TrackSink;
import app.mediacodec.BufferEnqueuer;
import app.metrics.FrameMetricsTracker;
import app.payment.PaymentFragment;
import app.pipeline.Pipeline;
import app.pipeline.PipelineStage;
import app.registry.AdUnitRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.media.TsSeekMap;
import app.subtitle.CueBatch;
import app.supply.InstanceSource;
import app.support.ItemLayoutParams;
import app.support.LayoutHost;
import app.support.LayoutListener;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.tasks.TaskTransformer;
import app.taskutil.TaskCallback;
import app.taskutil.TaskHelper;
import app.timing.TimeSource;
import app.transport.DependencyProvider;
import app.view.ContentBuilder;
import app.view.InsetsImpl;
import app.view.InsetsListener;
import app.library.MultiTypeHolder;
import app.view.ViewHandle;
import app.view.ViewRegistry;
import app.view.WindowInsetsInfo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.exoplayer.drm.DrmSession;

import com.google.android.gms.internal.ads.Fd;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class TaggedHolder implements ValueProvider, InsetsListener, BufferEnqueuer, ObjectFactory, LayoutListener, ExtractorSink, HttpCallback, ContentBuilder, TaskContinuation, EventReceiver, TaskTransformer, TaskCallback, InstanceSource {
  /**
   * Read by get and the tag-only constructor to choose a branch; the other methods here do not
   * look at it.
   */
  public final int tag;
  /**
   * The wrapped object. Its runtime type must match the method in use, and it stays null after the
   * (tag, flag) constructor.
   */
  public Object value;

  public TaggedHolder(int tag, Object value) {
    this.tag = tag;
    this.value = value;
  }

  public static void checkEquivalent(TaggedHolder first, TaggedHolder second) {
    if (first != second) {
      if (second != null) {
        second.getClass();
      }
      if (first != null) {
        first.getClass();
      }
    }
  }

  /**
   * Null, empty and multi-character text such as "ab" yield UNINITIALIZED; the holder always gets
   * tag 14.
   */
  public static TaggedHolder ofChar(String text) {
    InitState initState;
    // only a single-character string maps to a state
    if (!TextUtils.isEmpty(text) && text.length() <= 1) {
      initState = CharMapper.fromChar(text.charAt(0));
    } else {
      initState = InitState.UNINITIALIZED;
    }
    return new TaggedHolder(14, initState);
  }

  /**
   * Wraps an accessibility collection-item description for one cell, with the given spans and the
   * heading and selected flags, under tag 19.
   */
  public static TaggedHolder ofCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
    return new TaggedHolder(19, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
  }

  public void onCues(CueBatch cues) {}

  /**
   * Wraps the seek index in a TsSeekMap before handing it to the extractor output held in value.
   */
  @Override
  public void onSeekMap(SeekIndex seekMap) {
    Intrinsics.checkNotNullParameter(seekMap, "seekMap");
    TsSeekMap tsSeekMap = new TsSeekMap(seekMap);
    ((ExtractorOutputAdapter)this.value).setSeekMap(tsSeekMap);
  }

  /**
   * Drops the activity from the tracker's weak-reference list and detaches the frame-metrics
   * listener from its window. The listener is removed even when no list entry matched.
   */
  public void removeFrameMetricsListener(Activity activity) {
    FrameMetricsTracker tracker = (FrameMetricsTracker)this.value;
    ArrayList activities = (ArrayList)tracker.activities;
    int size = activities.size();
    int i = 0;
    while (i < size) {
      Object item = activities.get(i);
      i++;
      Reference reference = (WeakReference)item;
      // Compares the referent by identity; entries whose activity was already collected return
      // null and never match.
      if (reference.get() == activity) {
        activities.remove(reference);
        // Stopping after the first removal avoids reading the shrunk list with stale indexes, and
        // it leaves any later duplicates in place.
        break;
      }
    }
    activity.getWindow().removeOnFrameMetricsAvailableListener((FrameListener)tracker.listener);
  }

  public boolean isAllowed(String name) {
    return false;
  }

  /**
   * A network failure reaches the payment fragment as the exception's text, or as "null" if
   * exception is null.
   */
  @Override
  public void onFailure(HttpCall call, IOException exception) {
    Intrinsics.checkNotNullParameter(call, "call");
    String message = String.valueOf(exception);
    ((PaymentFragment)this.value).onError(message);
  }

  /**
   * Uses the wall clock to test whether the session has expired. On expiry it marks a new session
   * as pending, and it starts that session at once only when the process is in the foreground;
   * otherwise the flag waits for onSessionCheck.
   */
  public void checkAppInForeground() {
    EventStore eventStore = (EventStore)this.value;
    eventStore.ensureInitialized();
    AppMeasurement appMeasurement = (AppMeasurement)eventStore.measurement;
    LifecycleState lifecycle = appMeasurement.lifecycle;
    AppMeasurement.requireLifecycle(lifecycle);
    WallClock clock = appMeasurement.clock;
    clock.getClass();
    if (lifecycle.isSessionExpired(System.currentTimeMillis())) {
      LifecycleState currentLifecycle = appMeasurement.lifecycle;
      AppMeasurement.requireLifecycle(currentLifecycle);
      currentLifecycle.sessionFlag.set(true);
      ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
      ActivityManager.getMyMemoryState(runningAppProcessInfo);
      // 100 is ActivityManager's foreground importance level.
      if (runningAppProcessInfo.importance == 100) {
        DiagnosticsLogger logger = appMeasurement.logger;
        AppMeasurement.requireDiagnostics(logger);
        logger.info.log("Detected application was in foreground");
        clock.getClass();
        startSession(System.currentTimeMillis());
      }
    }
  }

  /**
   * Called with an event time. An expired session is marked pending and pending events are
   * flushed, then the time is stored as the last event. Any pending flag, whether set now or
   * earlier, then starts a session at that time.
   */
  public void onSessionCheck(long timeMillis) {
    EventStore eventStore = (EventStore)this.value;
    eventStore.ensureInitialized();
    eventStore.ensureBackground();
    AppMeasurement appMeasurement = (AppMeasurement)eventStore.measurement;
    LifecycleState lifecycle = appMeasurement.lifecycle;
    AppMeasurement.requireLifecycle(lifecycle);
    boolean expired = lifecycle.isSessionExpired(timeMillis);
    LifecycleState currentLifecycle = appMeasurement.lifecycle;
    if (expired) {
      AppMeasurement.requireLifecycle(currentLifecycle);
      currentLifecycle.sessionFlag.set(true);
      appMeasurement.getEventStore().flushPending();
    }
    AppMeasurement.requireLifecycle(currentLifecycle);
    currentLifecycle.lastEventTime.set(timeMillis);
    if (currentLifecycle.sessionFlag.get()) {
      startSession(timeMillis);
    }
  }

  /**
   * Does nothing when measurement is disabled, so a pending flag set earlier stays set. Otherwise
   * the session id is the time in whole seconds, e.g. 90500 ms gives 90. The id is stored as the
   * "_sid" property and in sessionStart, the pending flag is cleared, and an "_s" event carries
   * the id. A non-empty referrer adds an "_ssr" event with "_ffr".
   */
  public void startSession(long timeMillis) {
    EventStore eventStore = (EventStore)this.value;
    eventStore.ensureInitialized();
    AppMeasurement appMeasurement = (AppMeasurement)eventStore.measurement;
    if (appMeasurement.isEnabled()) {
      LifecycleState lifecycle = appMeasurement.lifecycle;
      AppMeasurement.requireLifecycle(lifecycle);
      lifecycle.lastEventTime.set(timeMillis);
      appMeasurement.clock.getClass();
      // Only the log line uses elapsed realtime; the session id and the events use timeMillis.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      DiagnosticsLogger logger = appMeasurement.logger;
      AppMeasurement.requireDiagnostics(logger);
      Long elapsed = elapsedRealtime;
      logger.info.log("Session started, time", elapsed);
      long sessionId = timeMillis / 1000L;
      Long sessionIdValue = sessionId;
      AnalyticsEngine analytics = appMeasurement.analytics;
      AppMeasurement.requireEngine(analytics);
      analytics.setSessionProperty(timeMillis, sessionIdValue, "auto", "_sid");
      AppMeasurement.requireLifecycle(lifecycle);
      lifecycle.sessionStart.set(sessionId);
      lifecycle.sessionFlag.set(false);
      Bundle bundle = new Bundle();
      bundle.putLong("_sid", sessionId);
      AppMeasurement.requireEngine(analytics);
      analytics.logEvent(timeMillis, bundle, "auto", "_s");
      String referrer = lifecycle.referrer.get();
      if (!TextUtils.isEmpty(referrer)) {
        Bundle referrerBundle = new Bundle();
        referrerBundle.putString("_ffr", referrer);
        AppMeasurement.requireEngine(analytics);
        analytics.logEvent(timeMillis, referrerBundle, "auto", "_ssr");
      }
    }
  }

  /**
   * Forwards to the extractor output and rejects a null track.
   */
  @Override
  public TrackSink createTrack(int id, int type) {
    TrackSink track = ((ExtractorOutputAdapter)this.value).createTrack(id, type);
    Intrinsics.checkNotNullExpressionValue(track, "track(...)");
    return track;
  }

  /**
   * A missing listener makes this a no-op; a RemoteException from the listener is logged and not
   * rethrown.
   */
  @Override
  public void onSaveState(Bundle bundle) {
    AdEventListener listener = (AdEventListener)this.value;
    if (listener != null) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        listener.onSaveState(bundle);
        return;
      } catch (RemoteException remoteException) {
        AdLog.error("RemoteException in onError", remoteException);
        return;
      }
    }
  }

  /**
   * Same pattern as onSaveState, for restore: a null listener is ignored, and a RemoteException is
   * logged and swallowed.
   */
  @Override
  public void onRestoreState(Bundle bundle) {
    AdEventListener listener = (AdEventListener)this.value;
    if (listener != null) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        listener.onRestoreState(bundle);
        return;
      } catch (RemoteException remoteException) {
        AdLog.error("RemoteException in onShown", remoteException);
        return;
      }
    }
  }

  @Override
  public void onComplete() {}

  public void onMetadata(CueBatch cues) {}

  /**
   * The interface puts flags before presentation time; MediaCodec takes them the other way round
   * and also needs an offset, here always 0.
   */
  @Override
  public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
    ((MediaCodec)this.value).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  /**
   * Builds the held ContentInfo.Builder into a new ContentInfo on each call and wraps it for the
   * caller.
   */
  @Override
  public MultiTypeHolder buildContentInfo() {
    return new MultiTypeHolder(new ContentInfoWrapper(((ContentInfo.Builder)this.value).build()));
  }

  @Override
  public void setExtras(Bundle bundle) {
    ContentCompat.setExtras((ContentInfo.Builder)this.value, bundle);
  }

  @Override
  public void setParameters2(Bundle bundle) {
    ((MediaCodec)this.value).setParameters(bundle);
  }

  @Override
  public void flush() {}

  /**
   * Passes the CryptoInfo held by cryptoHolder, with offset 0, and reorders time and flags for
   * MediaCodec.
   */
  @Override
  public void queueSecureInputBuffer2(int index, CryptoHolder cryptoHolder, long presentationTimeUs, int flags) {
    MediaCodec.CryptoInfo cryptoInfo = cryptoHolder.cryptoInfo;
    ((MediaCodec)this.value).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
  }

  /**
   * Tag 2 returns the AdConfig's AdUnit after the registry validates it. Every other tag treats
   * value as a ContextHolder and returns a new CreationContext around its context.
   */
  @Override
  public Object get() {
    switch (this.tag) {
      case 2: {
        AdUnit adUnit = (AdUnit)((AdConfig)this.value).instance;
        AdUnitRegistry.validate(adUnit);
        return adUnit;
      }
      default: {
        Context context = (Context)((ContextHolder)this.value).context;
        TaggedCallback callback = new TaggedCallback(13);
        TaggedAction action = new TaggedAction(13);
        return new CreationContext(context, callback, action);
      }
    }
  }

  /**
   * Ignores the task and returns an already completed task holding a fresh copy of the held list,
   * so later structural changes to either list do not affect the other.
   */
  @Override
  public Object then(PendingTask task) {
    ArrayList list = new ArrayList<>();
    list.addAll((List)this.value);
    return TaskHelper.completed(list);
  }

  @Override
  public void setContentUri(Uri uri) {
    ContentCompat.setLinkUri((ContentInfo.Builder)this.value, uri);
  }

  /**
   * Height minus bottom padding, e.g. 800 - 24 = 776.
   */
  @Override
  public int getRemainingHeight() {
    LayoutHost host = (LayoutHost)this.value;
    return host.getHeight() - host.getBottomPadding();
  }

  @Override
  public void logAdImpression(Bundle bundle) {
    ((AnalyticsLogger)(AnalyticsSink)this.value).logEvent("clx", bundle, "_ae");
  }

  /** The crash reporter's name for the same "_ae" event (VariantHolder's analytics wait). */
  public void logAnalyticsEvent(Bundle bundle) {
    logAdImpression(bundle);
  }

  public CryptoSettings getDefaultInfo() {
    return null;
  }

  @Override
  public void release() {
    ((ExtractorOutputAdapter)this.value).release();
  }

  /**
   * Child top minus its top decoration and top margin, e.g. 100 - 8 - 4 = 88; the child must carry
   * ItemLayoutParams or the cast fails.
   */
  @Override
  public int getChildTopOffset(View view) {
    ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
    ((LayoutHost)this.value).getClass();
    return view.getTop() - ((LayoutHost)this.value).getTopDecorationHeight(view) - layoutParams.topMargin;
  }

  /**
   * Same pattern as onSaveState, for dismissal: a null listener is ignored, and a RemoteException
   * is logged and swallowed.
   */
  @Override
  public void onDismissed(Bundle bundle) {
    AdEventListener listener = (AdEventListener)this.value;
    if (listener != null) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        listener.onDismissed(bundle);
        return;
      } catch (RemoteException remoteException) {
        AdLog.error("RemoteException in onDismissed", remoteException);
        return;
      }
    }
  }

  /**
   * Assembles a Pipeline from the holder's four providers, two stages and time source; the
   * Pipeline constructor takes all providers first, then the stages, then the time source.
   */
  @Override
  public Object build2() {
    ComponentHolder holder = (ComponentHolder)this.value;
    DependencyProvider firstProvider = (DependencyProvider)holder.firstProvider;
    PipelineStage firstStage = (PipelineStage)holder.firstStage;
    PipelineStage secondStage = (PipelineStage)holder.secondStage;
    DependencyProvider secondProvider = (DependencyProvider)holder.secondProvider;
    DependencyProvider thirdProvider = (DependencyProvider)holder.thirdProvider;
    DependencyProvider fourthProvider = (DependencyProvider)holder.fourthProvider;
    TimeSource timeSource = (TimeSource)holder.timeSource;
    return new Pipeline(firstProvider, secondProvider, thirdProvider, fourthProvider, firstStage, secondStage, timeSource);
  }

  /**
   * The body is read before the status is checked. A failed status reports the HTTP code and
   * message. A successful one is parsed as JSON and reports its error_code unless that is "ok".
   */
  @Override
  public void onResponse(HttpCall call, HttpResponse response) {
    PaymentFragment paymentFragment = (PaymentFragment)this.value;
    Intrinsics.checkNotNullParameter(call, "call");
    try {
      try {
        String body = response.body.string();
        if (!response.successful) {
          paymentFragment.onError("HTTP " + response.code + " " + response.message);
        } else {
          // A body that is not JSON or lacks error_code throws here, and the outer catch reports
          // it as an invalid response.
          String errorCode = new JSONObject(body).getString("error_code");
          if (!Intrinsics.areEqual(errorCode, "ok")) {
            Intrinsics.checkNotNull(errorCode);
            paymentFragment.onError(errorCode);
          }
        }
      } catch (Throwable throwable) {
        // close the response while keeping the original failure
        ResourceCloser.closeFinally(response, throwable);
        throw throwable;
      }
      // Closes only on the normal path; the failure path closes inside closeFinally.
      response.close();
    } catch (Exception exception) {
      paymentFragment.onError("Invalid snapshot query response: " + exception);
    }
  }

  @Override
  public void setFlags(int flags) {
    ContentCompat.setFlags((ContentInfo.Builder)this.value, flags);
  }

  public DrmSession.DrmSessionException getDrmException() {
    return (DrmSession.DrmSessionException)this.value;
  }

  /**
   * A null settings object logs a warning and yields a task completed with null. Otherwise it
   * combines, through TaskHelper.allOf, the report sender's settings task and the async settings
   * load for its request URL.
   */
  @Override
  public PendingTask continueWithTask(Object settings) {
    if ((AppSettings)settings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
      return TaskHelper.completed(null);
    }
    PendingTask[] tasks = new PendingTask[2];
    ReportSender reportSender = ((ReportInfo)this.value).sender;
    tasks[0] = ReportSender.createSettingsTask(reportSender);
    tasks[1] = reportSender.settingsManager.loadSettingsAsync(null, reportSender.settingsRequest.url);
    return TaskHelper.allOf(Arrays.asList(tasks));
  }

  @Override
  public void shutdown() {}

  @Override
  public void start() {}

  public UUID getDrmUuid() {
    return DrmConstants.DRM_UUID;
  }

  @Override
  public View getViewAt(int index) {
    return ((LayoutHost)this.value).getChildAt(index);
  }

  public int getVersion() {
    return 1;
  }

  /**
   * Does nothing unless the insets differ from the layout's last ones. It then stores them and
   * draws a status-bar background only when the top inset is positive (24 yes, 0 no). The view may
   * skip drawing only when it has neither that background nor a background drawable, and layout is
   * requested. The insets are returned unchanged.
   */
  @Override
  public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.value;
    if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets.compat)) {
      PrivateFields.set(coordinatorLayout, CoordinatorLayout.class, "mLastInsets", insets.compat);
      int topInset = insets.getTopInset();
      int i = 0;
      boolean drawBackground;
      if (topInset > 0) {
        drawBackground = true;
      } else {
        drawBackground = false;
      }
      PrivateFields.set(coordinatorLayout, CoordinatorLayout.class, "mDrawStatusBarBackground", drawBackground);
      coordinatorLayout.setWillNotDraw(!drawBackground && coordinatorLayout.getBackground() == null);
      InsetsImpl impl = insets.impl;
      if (!impl.isConsumed()) {
        int childCount = coordinatorLayout.getChildCount();
        for (; i < childCount; i++) {
          View child = coordinatorLayout.getChildAt(i);
          WeakHashMap views = ViewRegistry.views;
          if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
            break;
          }
        }
      }
      coordinatorLayout.requestLayout();
    }
    return insets;
  }

  // CoordinatorLayout keeps the last insets and its status-bar-background flag in private fields, which its own
  // insets listener (this case) writes; they are written here as that listener does.
  @Override
  public int getScrollRange() {
    return ((LayoutHost)this.value).getTopPadding();
  }

  /**
   * Child bottom plus its bottom decoration and bottom margin, e.g. 500 + 8 + 4 = 512.
   */
  @Override
  public int getBottomInset(View view) {
    ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
    ((LayoutHost)this.value).getClass();
    return view.getBottom() + ((LayoutHost)this.value).getBottomDecorationHeight(view) + layoutParams.bottomMargin;
  }

  /**
   * Sets only the tag; value stays null until it is assigned.
   */
  public TaggedHolder(int tag, boolean flag) {
    this.tag = tag;
  }

  public TaggedHolder(Object owner, int tag, Object value) {
    this.tag = tag;
    this.value = value;
  }

  /**
   * Tag 12 holding fd. It registers an adapter around this holder with events during construction,
   * so callbacks can arrive as soon as the constructor returns.
   */
  public TaggedHolder(TaggedWrapper events, Fd fd) {
    this.tag = 12;
    this.value = fd;
    events.registerEventListener(new EventAdapter(this));
  }

  /**
   * Tag 15 for the session methods; a null store fails here at once instead of at first use.
   */
  public TaggedHolder(EventStore eventStore) {
    this.tag = 15;
    Objects.requireNonNull(eventStore);
    this.value = eventStore;
  }

  /**
   * Tag 18. From API 30 the view goes into a ViewHandle, below that into a TaggedWrapper, and both
   * are built with 19.
   */
  public TaggedHolder(View view) {
    this.tag = 18;
    if (Build.VERSION.SDK_INT >= 30) {
      ViewHandle handle = new ViewHandle(19, view);
      handle.view = view;
      this.value = handle;
    } else {
      this.value = new TaggedWrapper(19, view);
    }
  }

  /**
   * Tag 27 gets a HashMap, 26 an AtomicBoolean set to false, 24 an AtomicInteger set to 0, and any
   * other tag a FrameMetricsTracker.
   */
  public TaggedHolder(int tag) {
    this.tag = tag;
    switch (tag) {
      default:
        this.value = new FrameMetricsTracker(3);
        return;
      case 27:
        this.value = new HashMap<Object, Object>();
        return;
      case 26:
        this.value = new AtomicBoolean(false);
        return;
      // Only tag 24 breaks out of the switch; every other case returns.
      case 24:
        break;
    }
    this.value = new AtomicInteger(0);
  }

  /**
   * Tag 23 holding the report info that continueWithTask reads.
   */
  public TaggedHolder(ReportInfo reportInfo, String name) {
    this.tag = 23;
    this.value = reportInfo;
  }

  /**
   * Tag 17 holding a ContentInfo builder for the clip and source, which the content setters and
   * buildContentInfo then use.
   */
  public TaggedHolder(ClipData clipData, int source) {
    this.tag = 17;
    this.value = ContentCompat.newBuilder(clipData, source);
  }
}
