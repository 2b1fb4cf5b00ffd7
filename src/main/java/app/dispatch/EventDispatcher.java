/*
 * Packages many small deferred actions as one Runnable: each instance holds an integer kind, an
 * owner object and a data object, and run switches on kind to cast both and perform a single
 * action, such as applying a playback update, reporting media metrics, swapping a rendering
 * surface, finishing a job or starting a download. Callers build an instance and post it to a
 * Handler or executor, so matching kind to the owner and data types is the caller's job; a
 * mismatch only shows up as a ClassCastException inside run. Kind 18 goes to handleEvent, which
 * treats owner as a native event name and data as its string payload. handleEvent decodes the JSON
 * payloads, updates shared singletons such as JniHelper.instance and
 * SettingsBackupManager.instance, posts notifications and emits events to NativeState listeners.
 * Any kind without its own case falls to the default branch and starts a download.
 */
package app.dispatch;

import kotlinx.serialization.json.Json;
import app.playback.PlaybackInfo;
import app.playback.PlayerMessage;
import app.playback.PlaylistTimeline;
import app.playback.PlayerListener;
import app.playback.PlaybackUpdate;
import app.playback.PeriodHolder;
import app.playback.InternalPlayer;
import app.playback.PlaybackLock;
import app.playback.PlayerWrapper;
import app.playback.TrackSelectionUpdate;
import app.playback.PlaybackTask;
import app.playback.PlaybackEvent;
import app.playback.PlaybackHelper;

import app.models.RepeaterService;
import app.models.UserLevel;
import app.models.NativeListenedPorts;
import app.models.NativeTaskFinishInfo;
import app.models.SnapshotImages;
import app.models.NativeTaskProgressInfo;
import app.models.SnapshotOriginalResult;
import app.models.NativeTasksProgressInfo;
import app.models.TaskList2;
import app.models.NativeState;
import app.models.UserApiResultAccountGet;
import app.models.AccountLoginResult;

import app.navigation.NavigationEvent;
import app.connection.SpatialAudioController;
import app.dispatch2.CallbackDispatcher;
import app.download.SnapshotClient;
import app.download.SnapshotDispatchTask;
import app.download.DownloadManager2;
import app.download.DownloadTask;
import app.metrics.DefaultAnalyticsCollector;
import app.metrics.AnalyticsEvent;
import app.metrics.StateSnapshot;
import app.metrics.MetricsHolder;
import app.settings.JsonHolder;
import app.settings.GlobalUserApi;
import app.settings.RepeaterClient;
import app.settings.SettingsBackupManager;
import app.settings.Settings2;
import app.settings.SettingsDao;
import app.settings.TaggedHolder;
import app.transfer.TransferStatus;
import app.transfer.TransferEvent;
import app.transfer.EventHandler;
import app.transfer.StatsEvent;
import app.transfer.TaskExistsEvent;
import app.ads.StringResolver;
import app.ads.NotificationHelper;
import app.ads.SpannableTemplate;
import app.subtitle.SharedUtils;
import app.webkit.compat.MultiTypeHandler;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.data.SettingsDatabase;
import com.selvalio.android.data.SettingsDatabase_Impl;
import com.selvalio.android.ui.file.SnapshotFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Zk;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.PlayerView;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Result;
import app.serialization.ListenEvent;
import app.text.StringUtils;
import app.mediautil.PlaybackUtils;
import app.mediautil.PlaybackLog;
import app.mediautil.ValueConsumer;
import app.media.TrackFormat;
import app.media.Timeline;
import app.media.Period;
import app.media.AudioAttributes;
import app.media.VideoSize;
import androidx.room.util.DBUtil;
import app.util.StringResources;
import app.perf.PrefsHolder;
import app.room.DatabaseBuilder;
import app.room.Releasable;
import app.surface.SurfaceState;
import app.notify.NotificationBuilder;
import app.notify.NotificationStyle;
import app.notify.NotificationManagerCompat;
import app.notify.PermissionHelper;
import app.audio.ComponentHolder;
import app.audio.AudioRouteHolder;
import app.audio.AudioCapabilitiesHolder;
import app.video.PlayerHolder;
import app.video.Session;
import app.source.MediaPeriodId;
import app.source.ProgressController;
import app.extractor.Duration;
import app.extractor.FixedDuration;
import app.routing.RangeMatch;
import app.update.UpdateListener;
import app.update.UpdatePair;
import app.font.FontCallback;
import app.perfmetrics.MetricBuilder;
import app.perfmetrics.MetricMessage;
import app.perfmetrics.ProcessState;

/**
 * All three fields are final and set once in a constructor, so an instance carries the same values
 * from the moment it is posted until it runs, including when one branch posts a new instance to
 * another handler.
 */
public final class EventDispatcher implements Runnable {
    /**
     * Selects the branch of run; values 0 through 28 have dedicated cases and any other value is
     * treated as a download start.
     */
    public final int kind;
    /**
     * Receiver of the action, whose runtime type depends on kind: for example a PlayerListener for
     * kind 2, a SurfaceState for kind 25, or the event name String for kind 18.
     */
    public final Object owner;
    /**
     * Argument of the action, cast per kind; kind 1 is the only branch that explicitly checks it
     * for null, and most other branches cast or dereference it directly.
     */
    public final Object data;

    /**
     * The parameters come in the order owner, kind, data, which differs from the field order;
     * callers must choose kind to match the types of the two objects.
     */
    public EventDispatcher(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Convenience constructor that fixes kind 23, so run stores trackFormat on the player and then
     * sends the reading-period analytics event.
     */
    public EventDispatcher(Zk owner, TrackFormat trackFormat, PlaybackHelper playbackHelper) {
        this.kind = 23;
        this.owner = owner;
        this.data = trackFormat;
    }

    // Handles a native event: owner is the event name, data its payload.
    private final void handleEvent() {
        // Both casts assume the kind-18 contract; a non-String owner or data throws
        // ClassCastException before any event is examined.
        String key = (String) this.owner;
        String payload = (String) this.data;
        // Fallback text used when a failing response carries an empty error_code string.
        String unknownError = "Unknown Error";
        // Shared message slot for the login, verify and snapshot-query branches; it stays empty
        // when a known login error arrives with no activity attached, but then no dialog is shown
        // either.
        String errorMessage = "";
        // Default result code kept when error_code can't be read. Because it differs from OK, an
        // unparsable login response becomes an error showing this text: for payload "{}" getString
        // throws, resultCode stays "API: invalid json", and the default branch copies it into
        // errorMessage.
        String resultCode = "API: invalid json";
        // The switch narrows on the key's hash code and each case then confirms with equals, so an
        // unlisted key that happens to share a hash still reaches only a break.
        switch (key.hashCode()) {
            case -2133496418:
                if (key.equals("ipfilter_config_updated")) {
                    // Config-update keys are not applied here: the raw payload is posted to the
                    // main looper inside a TransferEvent whose first argument differs per key, so
                    // the receiving code runs on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(6, payload));
                    break;
                }
                break;
            case -2019422681:
                if (!key.equals("tcp_listen_started")) {
                    break;
                } else {
                    Object decoded;
                    // Decoding follows the Result pattern: a thrown exception is captured as a
                    // Failure instead of propagating, so a malformed payload only skips the state
                    // update below.
                    try {
                        Json json = JsonHolder.json;
                        json.getClass();
                        decoded = (NativeListenedPorts) json.decodeFromString(NativeListenedPorts.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    if (!(decoded instanceof Failure)) {
                        NativeListenedPorts nativeListenedPorts = (NativeListenedPorts) decoded;
                        JniHelper jniHelper2 = JniHelper.instance;
                        // A port above zero counts as a successful listen: btPort 6881 sets state
                        // to OK and btPort 0 sets it to Failed, while webuiPort drives
                        // pendingState in the same way.
                        jniHelper2.state = nativeListenedPorts.btPort > 0 ? TransferStatus.OK : TransferStatus.Failed;
                        jniHelper2.pendingState = nativeListenedPorts.webuiPort > 0 ? TransferStatus.OK : TransferStatus.Failed;
                    }
                    // Listeners are notified even when decoding failed, and in that case they see
                    // the previous states.
                    NativeState.INSTANCE.taskListeners.emit(new NavigationEvent(28));
                    break;
                }
            case -1859161655:
                if (!key.equals("get_dht_nodes_count")) {
                    break;
                } else {
                    // The payload is expected to be two comma-separated values; for example
                    // "120,45" sets statusSecondary to "120" and statusTertiary to "45".
                    List parts = StringUtils.split(payload, new String[]{","});
                    // Any other part count, such as "120" alone or "1,2,3", leaves both fields
                    // unchanged, but listeners are still notified below.
                    if (parts.size() == 2) {
                        JniHelper jniHelper3 = JniHelper.instance;
                        String str = (String) parts.get(0);
                        jniHelper3.getClass();
                        Intrinsics.checkNotNullParameter(str, "<set-?>");
                        jniHelper3.statusSecondary = str;
                        String str2 = (String) parts.get(1);
                        Intrinsics.checkNotNullParameter(str2, "<set-?>");
                        jniHelper3.statusTertiary = str2;
                    }
                    NativeState.INSTANCE.taskListeners.emit(new EventHandler(0));
                    break;
                }
            case -1857403558:
                if (!key.equals("bcsp_googleplay_pay_finished")) {
                    break;
                } else {
                    GlobalUserApi.Companion.getClass();
                    // The payment result payload is handed to GlobalUserApi without parsing; any
                    // decoding happens there.
                    GlobalUserApi.processResponse(payload);
                    break;
                }
            case -1723607939:
                if (!key.equals("disk_cache_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(8, payload));
                    break;
                }
            case -1663185337:
                if (!key.equals("udp_listen_started")) {
                    break;
                }
                // The key matches but triggers no action, so the outcome is the same as for an
                // unknown key; udp_listen_failed behaves the same way.
                break;
            case -1427205128:
                if (!key.equals("get_upnp_state")) {
                    break;
                } else {
                    JniHelper jniHelper4 = JniHelper.instance;
                    jniHelper4.getClass();
                    // The raw payload string becomes the primary status text without being decoded
                    // or validated.
                    jniHelper4.statusPrimary = payload;
                    break;
                }
            case -1381470274:
                if (!key.equals("p2sp_snapshot_thumbnails_received")) {
                    break;
                } else {
                    SnapshotClient snapshotClient = SnapshotClient.INSTANCE;
                    snapshotClient.getClass();
                    Object decoded;
                    try {
                        Json json2 = JsonHolder.json;
                        json2.getClass();
                        decoded = (SnapshotImages) json2.decodeFromString(SnapshotImages.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    // A failed decode becomes null rather than an exception, and the error code
                    // then falls back to INVALID_SNAPSHOT_JSON, so the dispatched task always gets
                    // a non-null code with possibly null images.
                    SnapshotImages snapshotImages = (SnapshotImages) (decoded instanceof Failure ? null : decoded);
                    String errorCode = snapshotImages != null ? snapshotImages.errorCode : null;
                    if (errorCode == null) {
                        errorCode = "INVALID_SNAPSHOT_JSON";
                    }
                    // Delivery happens through the client's main handler, not on the thread that
                    // runs this dispatcher.
                    snapshotClient.mainHandler.post(new SnapshotDispatchTask(errorCode, snapshotImages, 0));
                    break;
                }
            case -1314413140:
                if (!key.equals("get_statistics")) {
                    break;
                } else {
                    // Statistics go to fileListeners, not taskListeners, and are passed as the raw
                    // string.
                    NativeState.INSTANCE.fileListeners.emit(new StatsEvent(0, payload));
                    break;
                }
            case -1238565070:
                if (!key.equals("bt_tracker_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(5, payload));
                    break;
                }
            case -1213964151:
                if (!key.equals("bcsp_login_finished")) {
                    break;
                } else {
                    GlobalUserApi.Companion.getClass();
                    try {
                        // Only error_code is read at first; the full account object is decoded
                        // only when that code equals OK.
                        String string = new JSONObject(payload).getString("error_code");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        resultCode = string;
                    } catch (JSONException e) {
                        Log.e("GlobalUserApi", "API: invalid json: " + e);
                    }
                    JniHelper jniHelper5 = JniHelper.instance;
                    // Logs whether an activity is attached, because every UI effect below needs
                    // one.
                    Log.i("bclog", "[PassportLogin] native result error_code=" + resultCode + " context=" + (jniHelper5.activity != null));
                    AccountLoginResult accountLoginResult;
                    // The comparison is exact and case-sensitive, so "ok" takes the error path.
                    if (resultCode.equals("OK")) {
                        Object decoded;
                        try {
                            Json json3 = JsonHolder.json;
                            json3.getClass();
                            decoded = (AccountLoginResult) json3.decodeFromString(AccountLoginResult.Companion.serializer(), payload);
                        } catch (Throwable e) {
                            decoded = ResultKt.createFailure(e);
                        }
                        if (!(decoded instanceof Failure)) {
                            accountLoginResult = (AccountLoginResult) decoded;
                        } else {
                            accountLoginResult = null;
                        }
                        // A decode failure leaves accountLoginResult null and sets a generic
                        // format message, so a response that says OK but has the wrong shape is
                        // still reported as an error.
                        Throwable error = (decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null);
                        if (error != null) {
                            StringResources.logError("API: json data format error: ", "GlobalUserApi", error);
                            errorMessage = "API: json data format error";
                        }
                    } else {
                        // Known codes map to localized strings only when an activity exists to
                        // resolve them; without one, errorMessage stays empty.
                        switch (resultCode) {
                            case "EMAIL_NOT_CONFIRMED": {
                                Object[] args = new Object[0];
                                Activity activity = jniHelper5.activity;
                                if (activity != null) {
                                    errorMessage = StringResources.getString(args, 0, activity, 2132018057, "getString(...)");
                                }
                                break;
                            }
                            case "ACCOUNT_NOT_EXIST": {
                                Object[] args = new Object[0];
                                Activity activity = jniHelper5.activity;
                                if (activity != null) {
                                    errorMessage = StringResources.getString(args, 0, activity, 2132018054, "getString(...)");
                                }
                                break;
                            }
                            case "TOO_MANY_TOKEN": {
                                Object[] args = new Object[0];
                                Activity activity = jniHelper5.activity;
                                if (activity != null) {
                                    errorMessage = StringResources.getString(args, 0, activity, 2132018065, "getString(...)");
                                }
                                break;
                            }
                            case "CONNECT_FAILED": {
                                Object[] args = new Object[0];
                                Activity activity = jniHelper5.activity;
                                if (activity != null) {
                                    errorMessage = StringResources.getString(args, 0, activity, 2132018055, "getString(...)");
                                }
                                break;
                            }
                            case "PASSWORD_NOT_MATCH": {
                                Object[] args = new Object[0];
                                Activity activity = jniHelper5.activity;
                                if (activity != null) {
                                    errorMessage = StringResources.getString(args, 0, activity, 2132018061, "getString(...)");
                                }
                                break;
                            }
                            default:
                                // Unknown codes are shown verbatim, and an empty code becomes
                                // "Unknown Error".
                                errorMessage = resultCode.length() > 0 ? resultCode : unknownError;
                                break;
                        }
                        accountLoginResult = null;
                    }
                    // The activity is read again here. With none attached, neither the dialog nor
                    // the account save happens, though the listener event below still fires.
                    Activity obj3 = JniHelper.instance.activity;
                    if (obj3 != null) {
                        if (accountLoginResult == null) {
                            Log.e("GlobalUserApi", errorMessage);
                            ((MainActivity) obj3).showAlertDialog(errorMessage, null);
                        } else {
                            SettingsBackupManager settingsBackupManager = SettingsBackupManager.instance;
                            // Only login copies deviceToken into userAgent; the verify-token
                            // branch updates the same fields except this one.
                            settingsBackupManager.userAgent = accountLoginResult.deviceToken;
                            settingsBackupManager.locale = accountLoginResult.userCardServer;
                            settingsBackupManager.deviceInfo = accountLoginResult.profile;
                            settingsBackupManager.osInfo = accountLoginResult.userSubscriber;
                            settingsBackupManager.packageInfo = accountLoginResult.userLevel;
                            // The fields are assigned in memory and then persisted with the
                            // activity as context, and only after that are the ads state and
                            // drawer refreshed.
                            settingsBackupManager.save(obj3);
                            ((MainActivity) obj3).refreshAdState();
                            ((MainActivity) obj3).setupNavigationDrawer();
                            RepeaterClient repeaterClient = RepeaterClient.INSTANCE;
                            repeaterClient.getClass();
                            SettingsBackupManager settingsBackupManager2 = SettingsBackupManager.instance;
                            // The repeater connects only for a non-blank saved account whose level
                            // is above zero; level 0 or a null level leaves it disconnected.
                            if (!settingsBackupManager2.isBlank()) {
                                UserLevel userLevel = settingsBackupManager2.packageInfo;
                                if (userLevel != null && userLevel.level > 0) {
                                    repeaterClient.connect();
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics = ((MainActivity) obj3).getFirebaseAnalytics();
                            Bundle bundle = new Bundle();
                            // The method value "cometid" separates this credential login from the
                            // token verification path, which logs "token".
                            bundle.putString("method", "cometid");
                            firebaseAnalytics.logEvent("login", bundle);
                        }
                    }
                    // Emitted on every outcome, including parse failures and a missing activity.
                    NativeState.INSTANCE.errorListeners.emit(new EventHandler(6));
                    break;
                }
            case -1191306989:
                if (!key.equals("task_stopped")) {
                    break;
                } else {
                    // The payload goes straight to cancelNotification; task_removed does exactly
                    // the same.
                    NotificationHelper.cancelNotification(payload);
                    break;
                }
            case -1147373097:
                if (!key.equals("tcp_listen_failed")) {
                    break;
                } else {
                    JniHelper jniHelper6 = JniHelper.instance;
                    jniHelper6.getClass();
                    // Both states drop to Failed together, unlike tcp_listen_started, which sets
                    // them from separate ports.
                    jniHelper6.pendingState = TransferStatus.Failed;
                    jniHelper6.state = TransferStatus.Failed;
                    NativeState.INSTANCE.taskListeners.emit(new ListenEvent(1));
                    break;
                }
            case -1074509007:
                if (!key.equals("native_listen_started")) {
                    break;
                } else {
                    JniHelper jniHelper7 = JniHelper.instance;
                    // Token verification starts only once the native listener is up and only if an
                    // activity is attached; with none, the event is dropped.
                    MainActivity mainActivity = (MainActivity) jniHelper7.activity;
                    if (mainActivity != null) {
                        mainActivity.verifyToken();
                    }
                    break;
                }
            case -1038050444:
                if (!key.equals("p2sp_snapshot_original_received")) {
                    break;
                } else {
                    SnapshotClient snapshotClient2 = SnapshotClient.INSTANCE;
                    snapshotClient2.getClass();
                    Object decoded;
                    try {
                        Json json4 = JsonHolder.json;
                        json4.getClass();
                        decoded = (SnapshotOriginalResult) json4.decodeFromString(SnapshotOriginalResult.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    // A decode failure yields null, which switches to the raw request_id recovery
                    // path below.
                    SnapshotOriginalResult snapshotOriginalResult = (SnapshotOriginalResult) (decoded instanceof Failure ? null : decoded);
                    ConcurrentHashMap concurrentHashMap = snapshotClient2.pendingRequests;
                    Handler handler = snapshotClient2.mainHandler;
                    // A decoded result is delivered only if a pending request with the same id
                    // exists and isSameTaskAs matches; otherwise it is discarded and any pending
                    // entry stays in the map.
                    if (snapshotOriginalResult != null) {
                        String str8 = snapshotOriginalResult.requestId;
                        SnapshotOriginalResult snapshotOriginalResult2 = (SnapshotOriginalResult) concurrentHashMap.get(str8);
                        if (snapshotOriginalResult2 == null || !snapshotOriginalResult2.isSameTaskAs(snapshotOriginalResult)) {
                            break;
                        }
                        // The entry is removed before posting, so a duplicate result for the same
                        // id finds no pending entry and is dropped.
                        concurrentHashMap.remove(str8);
                        handler.post(new DispatchRunnable(20, snapshotOriginalResult));
                        break;
                    }
                    Object requestIdResult;
                    try {
                        // When full decoding fails, the id is read from the raw JSON so the
                        // waiting request can still be answered.
                        requestIdResult = new JSONObject(payload).getString("request_id");
                    } catch (Throwable e) {
                        requestIdResult = ResultKt.createFailure(e);
                    }
                    String str9 = (String) (requestIdResult instanceof Failure ? null : requestIdResult);
                    if (str9 == null) {
                        break;
                    }
                    // remove both looks up and claims the pending entry, so at most one failure
                    // reply is posted per id.
                    SnapshotOriginalResult pendingResult = (SnapshotOriginalResult) concurrentHashMap.remove(str9);
                    if (pendingResult == null) {
                        break;
                    }
                    // The waiter gets its own pending record back with INVALID_SNAPSHOT_JSON as
                    // its error code, so it receives an answer even for an undecodable payload.
                    handler.post(new DispatchRunnable(20, SnapshotOriginalResult.copyWithErrorCode(pendingResult, "INVALID_SNAPSHOT_JSON")));
                    break;
                }
            case -992533593:
                // Progress notifications are built only when Settings2.instance.autoBackup is
                // true; otherwise the event is ignored entirely.
                if (!key.equals("task_progress") || !Settings2.instance.autoBackup) {
                    break;
                } else {
                    Object decoded;
                    try {
                        Json json5 = JsonHolder.json;
                        json5.getClass();
                        decoded = (NativeTasksProgressInfo) json5.decodeFromString(NativeTasksProgressInfo.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    if (!(decoded instanceof Failure)) {
                        // Each task in the batch gets its own notification keyed by taskId, so
                        // later progress for the same task replaces the earlier notification.
                        for (NativeTaskProgressInfo task : (List<NativeTaskProgressInfo>) ((NativeTasksProgressInfo) decoded).tasks) {
                            JniHelper jniHelper8 = JniHelper.instance;
                            Context context = jniHelper8.activity;
                            NotificationBuilder notificationBuilder;
                            // Building needs an activity as context; without one the builder stays
                            // null and this task is skipped.
                            if (context != null) {
                                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                                        new Intent(context, MainActivity.class), 67108864);
                                notificationBuilder = new NotificationBuilder(context, "CHANNEL_ID_TASK_PROGRESS");
                                int icon = context.getApplicationInfo().icon;
                                notificationBuilder.notification.icon = icon;
                                notificationBuilder.contentTitle = NotificationBuilder.limitLength(task.name);
                                notificationBuilder.contentText = NotificationBuilder.limitLength(task.status);
                                // With a maximum of 1000, permillage maps directly onto the bar: a
                                // permillage of 250 fills a quarter of it.
                                notificationBuilder.progressMax = 1000;
                                notificationBuilder.progress = task.permillage;
                                NotificationStyle style = new NotificationStyle();
                                // The time and speed placeholders in the localized template are
                                // filled from the task before the result is set as the expanded
                                // text.
                                String template = StringResolver.getFormattedString(new Object[0], 2132017650);
                                SpannableTemplate spannableTemplate = new SpannableTemplate(template);
                                spannableTemplate.set("time", task.time);
                                spannableTemplate.set("speed", task.speed);
                                style.bigText = NotificationBuilder.limitLength(spannableTemplate.build());
                                notificationBuilder.setStyle(style);
                                notificationBuilder.priority = 0;
                                notificationBuilder.contentIntent = pendingIntent;
                                // Silent and not auto-cancelled, so repeated updates don't alert
                                // the user and tapping doesn't dismiss the ongoing notification.
                                notificationBuilder.silent = true;
                                notificationBuilder.setAutoCancel(false);
                            } else {
                                notificationBuilder = null;
                            }
                            if (notificationBuilder != null) {
                                Activity obj4 = jniHelper8.activity;
                                NotificationManagerCompat notificationManager;
                                if (obj4 != null) {
                                    notificationManager = new NotificationManagerCompat(obj4);
                                } else {
                                    notificationManager = null;
                                }
                                int notificationId;
                                try {
                                    // checkNotNull throws if the activity was cleared after the
                                    // builder was made, and the catch below then skips just this
                                    // task.
                                    notificationId = task.taskId;
                                    Activity permissionActivity = jniHelper8.activity;
                                    Intrinsics.checkNotNull(permissionActivity);
                                    // Below API 33 notifications need no runtime permission, so
                                    // granted is always true there.
                                    int sdk = Build.VERSION.SDK_INT;
                                    boolean granted = !(sdk >= 33 && PermissionHelper.checkSelfPermission(permissionActivity, "android.permission.POST_NOTIFICATIONS") != 0);
                                    // without the notification permission no further task is shown
                                    if (sdk >= 33 && !granted) {
                                        break;
                                    }
                                } catch (Exception e) {
                                    // Any exception in the id or permission step skips this task
                                    // and moves on to the next one.
                                    continue;
                                }
                                if (notificationManager != null) {
                                    try {
                                        // Posting failures are swallowed so that one bad
                                        // notification doesn't stop the loop.
                                        notificationManager.notify(notificationId, notificationBuilder.build());
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case -665116180:
                // Finish notifications depend on Settings2.instance.scheduleEnabled, which is a
                // different switch from the one gating progress notifications.
                if (!key.equals("task_finished") || !Settings2.instance.scheduleEnabled) {
                    break;
                } else {
                    Object decoded;
                    try {
                        Json json6 = JsonHolder.json;
                        json6.getClass();
                        decoded = (NativeTaskFinishInfo) json6.decodeFromString(NativeTaskFinishInfo.Companion.serializer(), payload);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    if (!(decoded instanceof Failure)) {
                        NativeTaskFinishInfo nativeTaskFinishInfo = (NativeTaskFinishInfo) decoded;
                        JniHelper jniHelper9 = JniHelper.instance;
                        Context context = jniHelper9.activity;
                        NotificationBuilder notificationBuilder;
                        if (context != null) {
                            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                                    67108864);
                            // Uses a separate channel from progress; the title is a fixed
                            // localized string and the task name goes in the content text.
                            notificationBuilder = new NotificationBuilder(context, "CHANNEL_ID_TASK_FINISH");
                            int icon = context.getApplicationInfo().icon;
                            notificationBuilder.notification.icon = icon;
                            notificationBuilder.contentTitle = NotificationBuilder.limitLength(StringResolver.getFormattedString(new Object[0], 2132017649));
                            notificationBuilder.contentText = NotificationBuilder.limitLength(nativeTaskFinishInfo.name);
                            NotificationStyle style = new NotificationStyle();
                            String template = StringResolver.getFormattedString(new Object[0], 2132017648);
                            SpannableTemplate spannableTemplate = new SpannableTemplate(template);
                            spannableTemplate.set("name", nativeTaskFinishInfo.name);
                            spannableTemplate.set("time", nativeTaskFinishInfo.time);
                            spannableTemplate.set("speed", nativeTaskFinishInfo.speed);
                            style.bigText = NotificationBuilder.limitLength(spannableTemplate.build());
                            notificationBuilder.setStyle(style);
                            notificationBuilder.priority = 0;
                            notificationBuilder.contentIntent = pendingIntent;
                            // Auto-cancel is on, so tapping the finished notification dismisses
                            // it, unlike the ongoing progress notification.
                            notificationBuilder.setAutoCancel(true);
                        } else {
                            notificationBuilder = null;
                        }
                        if (notificationBuilder != null) {
                            Activity obj5 = jniHelper9.activity;
                            NotificationManagerCompat notificationManager;
                            if (obj5 != null) {
                                notificationManager = new NotificationManagerCompat(obj5);
                            } else {
                                notificationManager = null;
                            }
                            try {
                                int notificationId = nativeTaskFinishInfo.taskId;
                                if (notificationManager != null) {
                                    // Whatever notification is posted under this taskId, such as
                                    // its progress notice, is cancelled first, so it disappears
                                    // even if posting below is refused.
                                    notificationManager.b.cancel(null, notificationId);
                                }
                                Activity permissionActivity = jniHelper9.activity;
                                Intrinsics.checkNotNull(permissionActivity);
                                int sdk = Build.VERSION.SDK_INT;
                                boolean granted = !(sdk >= 33 && PermissionHelper.checkSelfPermission(permissionActivity, "android.permission.POST_NOTIFICATIONS") != 0);
                                // Without permission on API 33 and above, or without a manager,
                                // the branch ends right after the cancel: the old notice is gone
                                // and nothing new appears.
                                if (sdk >= 33 && !granted || notificationManager == null) {
                                    break;
                                }
                                try {
                                    // A SecurityException from posting is ignored here; any other
                                    // exception is swallowed by the outer catch.
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                } catch (SecurityException ignored) {
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    break;
                }
            case -304597577:
                if (!key.equals("udp_listen_failed")) {
                    break;
                }
                break;
            case 241502261:
                if (!key.equals("on_trackerslist_updated")) {
                    break;
                } else {
                    // Tracker list updates take the same main-looper TransferEvent route as the
                    // config keys, with their own tag value.
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(0, payload));
                    break;
                }
            case 741159487:
                if (!key.equals("speed_limit_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(1, payload));
                    break;
                }
            case 1096245158:
                if (!key.equals("bcsp_logout_finished")) {
                    break;
                } else {
                    GlobalUserApi.Companion.getClass();
                    Context obj6 = JniHelper.instance.activity;
                    if (obj6 != null) {
                        // The in-memory account is replaced with a fresh instance before the
                        // stored copy is deleted, so later reads see a logged-out state even if
                        // the deletion fails.
                        SettingsBackupManager.instance = new SettingsBackupManager();
                        try {
                            // The database lives in a settings directory under the app's files
                            // directory, and mkdir does nothing harmful when that directory
                            // already exists.
                            File directory = new File(obj6.getFilesDir(), "settings");
                            directory.mkdir();
                            DatabaseBuilder databaseBuilder = G1_2.h(obj6, SettingsDatabase.class,
                                    new File(directory, "settings.v1.sqlite3").toString());
                            // Main-thread access is allowed because the deletion below runs
                            // synchronously on whatever thread executes this dispatcher.
                            databaseBuilder.allowMainThread = true;
                            SettingsDatabase database = (SettingsDatabase) databaseBuilder.build();
                            try {
                                TaggedHolder settingsDao = database.getSettingsDao();
                                settingsDao.getClass();
                                EventHandler deleteUser = new EventHandler(9);
                                // The deletion is a blocking call, and the database is closed in
                                // finally whether it succeeds or throws.
                                DBUtil.performBlocking((SettingsDatabase_Impl) settingsDao.value, false, true, deleteUser);
                            } finally {
                                database.close();
                            }
                            // This log runs only after a successful delete, because an
                            // SQLException jumps past it.
                            Log.d("SettingsStorage", "delete ID: ".concat("user"));
                        } catch (SQLException e) {
                            // the stored account stays; the in-memory one is already cleared
                        }
                        ((MainActivity) obj6).refreshAdState();
                        ((MainActivity) obj6).setupNavigationDrawer();
                    }
                    // Listeners hear of the logout even when no activity was attached and nothing
                    // was cleared.
                    NativeState.INSTANCE.errorListeners.emit(new EventHandler(7));
                    break;
                }
            case 1123772145:
                if (!key.equals("client_filter_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(7, payload));
                    break;
                }
            case 1296659941:
                if (!key.equals("p2sp_snapshot_query_finish")) {
                    break;
                } else {
                    SnapshotClient.INSTANCE.getClass();
                    // ObjectRef and BooleanRef holders let the result code, the decoded list and
                    // the success flag be passed together as mutable references to the
                    // CallbackDispatcher.
                    ObjectRef obj7 = new ObjectRef();
                    try {
                        // Follows the same error_code-first flow as login, but uses the
                        // UISnapshots log tag and stores the parse-failure text directly as the
                        // code.
                        String string2 = new JSONObject(payload).getString("error_code");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        obj7.element = string2;
                    } catch (JSONException e5) {
                        Log.e("UISnapshots", "API: invalid json: " + e5);
                        obj7.element = "API: invalid json";
                    }
                    ObjectRef obj8 = new ObjectRef();
                    if (Intrinsics.areEqual(obj7.element, "OK")) {
                        Object decoded;
                        try {
                            Json json7 = JsonHolder.json;
                            json7.getClass();
                            decoded = (TaskList2) json7.decodeFromString(TaskList2.Companion.serializer(), payload);
                        } catch (Throwable e) {
                            decoded = ResultKt.createFailure(e);
                        }
                        if (!(decoded instanceof Failure)) {
                            obj8.element = (TaskList2) decoded;
                        }
                        Throwable error4 = (decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null);
                        if (error4 != null) {
                            StringResources.logError("API: json data format error: ", "UISnapshots", error4);
                            errorMessage = "API: json data format error";
                        }
                    } else {
                        // A non-OK code becomes the message, and an empty code becomes "Unknown
                        // Error".
                        errorMessage = ((CharSequence) obj7.element).length() > 0 ? (String) obj7.element : unknownError;
                    }
                    BooleanRef obj9 = new BooleanRef();
                    // Success is defined by a decoded list rather than by the code, so an OK
                    // response that fails to decode is still reported as a failure.
                    if (obj8.element == null) {
                        Log.e("UISnapshots", errorMessage);
                    } else {
                        obj9.element = true;
                    }
                    // Listeners receive the flag, the code and the list together; on failure the
                    // list holder is null.
                    NativeState.INSTANCE.updateListeners.emit(new CallbackDispatcher(7, obj9, obj7, obj8));
                    break;
                }
            case 1369918863:
                if (!key.equals("tasks_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(3, payload));
                    break;
                }
            case 1642490966:
                if (!key.equals("task_exists")) {
                    break;
                } else {
                    // The payload must be a decimal task id; a non-numeric string makes parseInt
                    // throw NumberFormatException, which leaves run before either event is
                    // emitted.
                    int i2 = Integer.parseInt(payload);
                    NativeState nativeState = NativeState.INSTANCE;
                    // Config listeners receive the id first, and then status listeners receive a
                    // plain navigation event.
                    nativeState.configListeners.emit(new TaskExistsEvent(i2));
                    nativeState.statusListeners.emit(new NavigationEvent(27));
                    break;
                }
            case 1784848294:
                if (!key.equals("task_removed")) {
                    break;
                } else {
                    NotificationHelper.cancelNotification(payload);
                    break;
                }
            case 1797406783:
                if (!key.equals("connection_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(2, payload));
                    break;
                }
            case 1828163008:
                if (!key.equals("remote_access_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(9, payload));
                    break;
                }
            case 1879360331:
                if (!key.equals("bt_task_config_updated")) {
                    break;
                } else {
                    new Handler(Looper.getMainLooper()).post(new TransferEvent(4, payload));
                    break;
                }
            case 2023307613:
                if (!key.equals("bcsp_verify_token_finished")) {
                    break;
                } else {
                    GlobalUserApi.Companion.getClass();
                    try {
                        String string = new JSONObject(payload).getString("error_code");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        resultCode = string;
                    } catch (JSONException e6) {
                        Log.e("GlobalUserApi", "API: invalid json: " + e6);
                    }
                    UserApiResultAccountGet userApiResultAccountGet2;
                    // Verification mirrors login but maps no specific codes to localized text: any
                    // non-OK code is shown as it is.
                    if (resultCode.equals("OK")) {
                        Object decoded;
                        try {
                            Json json8 = JsonHolder.json;
                            json8.getClass();
                            decoded = (UserApiResultAccountGet) json8.decodeFromString(UserApiResultAccountGet.Companion.serializer(), payload);
                        } catch (Throwable e) {
                            decoded = ResultKt.createFailure(e);
                        }
                        if (!(decoded instanceof Failure)) {
                            userApiResultAccountGet2 = (UserApiResultAccountGet) decoded;
                        } else {
                            userApiResultAccountGet2 = null;
                        }
                        Throwable error5 = (decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null);
                        if (error5 != null) {
                            StringResources.logError("API: json data format error: ", "GlobalUserApi", error5);
                            errorMessage = "API: json data format error";
                        }
                    } else {
                        errorMessage = resultCode.length() > 0 ? resultCode : unknownError;
                        userApiResultAccountGet2 = null;
                    }
                    Activity obj10 = JniHelper.instance.activity;
                    if (obj10 != null) {
                        if (userApiResultAccountGet2 == null) {
                            Log.e("GlobalUserApi", errorMessage);
                            ((MainActivity) obj10).showAlertDialog(errorMessage, null);
                        } else {
                            SettingsBackupManager settingsBackupManager3 = SettingsBackupManager.instance;
                            // Stores the same profile fields as login except the device token,
                            // which this branch leaves unchanged.
                            settingsBackupManager3.locale = userApiResultAccountGet2.userCardServer;
                            settingsBackupManager3.deviceInfo = userApiResultAccountGet2.profile;
                            settingsBackupManager3.osInfo = userApiResultAccountGet2.userSubscriber;
                            settingsBackupManager3.packageInfo = userApiResultAccountGet2.userLevel;
                            settingsBackupManager3.save(obj10);
                            ((MainActivity) obj10).refreshAdState();
                            ((MainActivity) obj10).setupNavigationDrawer();
                            RepeaterClient repeaterClient2 = RepeaterClient.INSTANCE;
                            repeaterClient2.getClass();
                            SettingsBackupManager settingsBackupManager4 = SettingsBackupManager.instance;
                            if (!settingsBackupManager4.isBlank()) {
                                UserLevel userLevel2 = settingsBackupManager4.packageInfo;
                                if (userLevel2 != null && userLevel2.level > 0) {
                                    repeaterClient2.connect();
                                }
                            }
                            FirebaseAnalytics firebaseAnalytics2 = ((MainActivity) obj10).getFirebaseAnalytics();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("method", "token");
                            firebaseAnalytics2.logEvent("login", bundle2);
                        }
                    }
                    // Emitted on every outcome, with its own event tag, separate from the login
                    // and logout tags.
                    NativeState.INSTANCE.errorListeners.emit(new EventHandler(8));
                    break;
                }
            default:
                break;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read only by kind 17, as the data type value for sources that aren't live.
        int i2 = 1;
        Object obj = this.owner;
        // kind selects which deferred task this instance carries
        switch (this.kind) {
            case 0:
                app.media.PlayerViewImage.a((PlayerView) obj, (Bitmap) this.data);
                return;
            case 1:
                PrefsHolder prefsHolder = (PrefsHolder) obj;
                Context context = (Context) this.data;
                // Loads the preferences lazily and only once: it returns early when they are
                // already cached or when there is no context, so repeated posts do nothing extra.
                if (prefsHolder.prefs != null || context == null) {
                    return;
                }
                prefsHolder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                return;
            case 2: {
                PlayerListener playerListener = (PlayerListener) obj;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.data;
                // Each update states how many queued operations it accounts for; pendingOpCount
                // drops by that count, and the state is applied only when it reaches zero. With
                // two operations pending, an update with count 1 leaves 1 and waits, and the next
                // update brings the count to 0 and applies.
                int i4 = playerListener.pendingOpCount -= playbackUpdate.count;
                // A position reset is remembered across partial updates and used when the final
                // update applies.
                if (playbackUpdate.resetPosition) {
                    playerListener.pendingPositionUs = playbackUpdate.positionUs;
                    playerListener.pendingUpdate = true;
                }
                if (i4 == 0) {
                    PlaybackInfo playbackInfo = (PlaybackInfo) playbackUpdate.playbackInfo;
                    Timeline timeline = playbackInfo.timeline;
                    boolean wasEmpty = playerListener.lastPlaybackInfo.timeline.isEmpty();
                    int i5 = -1;
                    // -9223372036854775807L marks an unset time
                    long j = -9223372036854775807L;
                    boolean discontinuity = true;
                    // Going from a non-empty to an empty timeline clears the remembered window
                    // index and position.
                    if (!wasEmpty && timeline.isEmpty()) {
                        playerListener.lastWindowIndex = -1;
                        playerListener.lastPosition = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // The playlist must have exactly one child timeline per media item;
                        // checkState fails otherwise, before any item is updated.
                        SharedUtils.checkState(timelines.size() == playerListener.mediaItems.size());
                        for (int i6 = 0; i6 < timelines.size(); i6++) {
                            ((PeriodHolder) playerListener.mediaItems.get(i6)).timeline = (Timeline) timelines.get(i6);
                        }
                    }
                    if (playerListener.pendingUpdate) {
                        boolean bothEmpty = playbackInfo.timeline.isEmpty() && playerListener.lastPlaybackInfo.timeline.isEmpty();
                        boolean samePeriod = playbackInfo.periodId.b(playerListener.lastPlaybackInfo.periodId);
                        boolean samePosition = playbackInfo.discontinuityPositionUs == playerListener.lastPlaybackInfo.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period is unchanged and the discontinuity position equals the last known
                        // position.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            i5 = playerListener.getCurrentWindowIndex();
                            // For content periods the window position is the period position plus
                            // the period's offset in the window: 2,000,000 microseconds plus an
                            // offset of 500,000 gives 2,500,000. Ads and empty timelines use the
                            // raw position.
                            if (!timeline.isEmpty() && !playbackInfo.periodId.isAd()) {
                                MediaPeriodId mediaPeriodId = playbackInfo.periodId;
                                long j2 = playbackInfo.discontinuityPositionUs;
                                Object periodUid = mediaPeriodId.periodUid;
                                Period period = playerListener.period;
                                timeline.getPeriodByUid(periodUid, period);
                                j = j2 + period.positionInWindowUs;
                            } else {
                                j = playbackInfo.discontinuityPositionUs;
                            }
                        }
                    } else {
                        // Without a pending reset the update carries no discontinuity, an unset
                        // time and window index -1.
                        j = -9223372036854775807L;
                        i5 = -1;
                        discontinuity = false;
                    }
                    // The flag is cleared before applying, so the next batch of partial updates
                    // starts without a reset unless one of them asks for it.
                    playerListener.pendingUpdate = false;
                    // Arguments in order: the new info, a fixed 1, the discontinuity flag, the
                    // stored reset position, the derived window position and the window index.
                    playerListener.applyUpdate(playbackInfo, 1, discontinuity, playerListener.pendingPositionUs, j, i5, false);
                }
                return;
            }
            case 3:
                PlayerMessage playerMessage = (PlayerMessage) this.data;
                ((InternalPlayer) obj).getClass();
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // The message is delivered on this thread, and markAsProcessed runs in
                        // finally so it happens even when the target throws.
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    PlaybackLog.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // A playback exception is logged and rethrown unchecked, so it escapes run on
                    // whatever thread executes this dispatcher.
                    throw new RuntimeException(e);
                }
            // Kinds 4 through 8 each forward one media metrics event to the reporter unchanged,
            // and the kind alone decides which report method is called.
            case 4:
                ((MetricsHolder) obj).reporter.reportTrackChangeEvent((TrackChangeEvent) this.data);
                return;
            case 5:
                ((MetricsHolder) obj).reporter.reportNetworkEvent((NetworkEvent) this.data);
                return;
            case 6:
                ((MetricsHolder) obj).reporter.reportPlaybackErrorEvent((PlaybackErrorEvent) this.data);
                return;
            case 7:
                ((MetricsHolder) obj).reporter.reportPlaybackMetrics((PlaybackMetrics) this.data);
                return;
            case 8:
                ((MetricsHolder) obj).reporter.reportPlaybackStateEvent((PlaybackStateEvent) this.data);
                return;
            case 9: {
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                appStartTrace.getClass();
                // The metric is built only when this runs and is sent together with the
                // FOREGROUND_BACKGROUND process state.
                MetricMessage metricMessage = (MetricMessage) ((MetricBuilder) this.data).build();
                ProcessState processState = ProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.D.c(metricMessage, processState);
                return;
            }
            case 10: {
                Zk handlerHolder = (Zk) obj;
                PlaybackLock playbackLock = (PlaybackLock) this.data;
                handlerHolder.getClass();
                synchronized (playbackLock) {
                }
                ComponentHolder componentHolder = (ComponentHolder) handlerHolder.E;
                String str = PlaybackUtils.tag;
                DefaultAnalyticsCollector analyticsCollector = ((PlayerWrapper) componentHolder).player.analyticsCollector;
                // The event time comes from the media period playing at the moment this runs, not
                // from the moment it was posted.
                analyticsCollector.sendEvent(analyticsCollector.generateEventTime((MediaPeriodId) analyticsCollector.mediaPeriodQueueTracker.playingMediaPeriod), 1013, new AnalyticsEvent(0));
                return;
            }
            case 11: {
                Zk handlerHolder2 = (Zk) obj;
                handlerHolder2.getClass();
                String str2 = PlaybackUtils.tag;
                Fd.c(((PlayerWrapper) (ComponentHolder) handlerHolder2.E).player.audioCounters, (PlaybackEvent) this.data);
                return;
            }
            case 12: {
                RangeMatch rangeMatch = (RangeMatch) obj;
                rangeMatch.getClass();
                // Reads the routed device from the AudioRouting object and, only when one is set,
                // posts kind 13 with that device to the owner's handler; a null device posts
                // nothing.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.data).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) rangeMatch.handler).post(new EventDispatcher(rangeMatch, 13, routedDevice));
                }
                return;
            }
            case 13: {
                RangeMatch rangeMatch2 = (RangeMatch) obj;
                // Acts only when a route listener is registered and a controller exists.
                if ((AudioRouteHolder) rangeMatch2.routeListener != null) {
                    SpatialAudioController spatialAudioController = ((AudioCapabilitiesHolder) ((MultiTypeHandler) rangeMatch2.sinkHolder).target).controller;
                    if (spatialAudioController != null) {
                        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.data;
                        // Only a change of device triggers work, so a repeated callback for the
                        // same device does nothing.
                        if (!audioDeviceInfo.equals((AudioDeviceInfo) spatialAudioController.device)) {
                            spatialAudioController.device = audioDeviceInfo;
                            v0.d_2 audioAttributes = (v0.d_2) spatialAudioController.attributes;
                            List devices = spatialAudioController.getSupportedChannelMasks();
                            // Registering with a null receiver returns the current sticky HDMI
                            // plug intent without subscribing, which gives the capability
                            // calculation the latest plug state.
                            IntentFilter filter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                            Context receiverContext = (Context) spatialAudioController.context;
                            spatialAudioController.updateFormat(E0.d_2.b(receiverContext, receiverContext.registerReceiver(null, filter), audioAttributes, audioDeviceInfo, devices));
                        }
                    }
                }
                return;
            }
            case 14: {
                UpdateListener updateListener = (UpdateListener) obj;
                updateListener.getClass();
                UpdatePair updatePair = (UpdatePair) this.data;
                // Unpacks the pair and passes both halves in their stored order.
                updateListener.onUpdate(updatePair.first, updatePair.second);
                return;
            }
            case 15:
                ((FontCallback) obj).onFontRetrieved((Typeface) this.data);
                return;
            case 16:
                ((ValueConsumer) obj).accept(this.data);
                return;
            case 17: {
                ProgressController progressController = (ProgressController) obj;
                Duration duration = (Duration) this.data;
                // With no header the decoded duration is kept; when header is set, an unset
                // FixedDuration is stored instead, while durationUs is still taken from the
                // decoded duration.
                progressController.duration = progressController.header == null ? duration : new FixedDuration(-9223372036854775807L);
                progressController.durationUs = duration.getDurationUs();
                boolean live = false;
                // Live is inferred only when the length isn't known and the duration is unset; a
                // known length or a real duration keeps it false.
                if (!progressController.lengthKnown && duration.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                progressController.live = live;
                // Live sources get data type 7 and all others get 1, which comes from i2.
                progressController.dataType = live ? 7 : i2;
                // Before preparation, the first duration completes the prepare step; after it,
                // each duration is reported as a source refresh.
                if (progressController.prepared) {
                    progressController.listener.onSourceInfoRefreshed(progressController.durationUs, duration, live);
                } else {
                    progressController.maybeFinishPrepare();
                }
                return;
            }
            case 18:
                handleEvent();
                return;
            case 19: {
                // The position comes from a mutable IntRef, so the value read is the one it holds
                // when this runs, not when it was posted.
                int position = ((IntRef) this.data).element;
                // The timeout text is a format argument to the string resource; without an
                // activity the message is empty, but the callback is still failed.
                Object[] objArr = {"Request timed out"};
                Activity activity = JniHelper.instance.activity;
                String message = activity != null ? StringResources.getString(objArr, 1, activity, 2132017638, "getString(...)") : "";
                ((RepeaterService) obj).failCallback(position, message);
                return;
            }
            case 20:
                ((Session) ((Fd) obj).E).listener.dispatch((VideoSize) this.data);
                return;
            case 21: {
                Zk handlerHolder3 = (Zk) obj;
                handlerHolder3.getClass();
                String str3 = PlaybackUtils.tag;
                Fd.c(((PlayerWrapper) (PlayerHolder) handlerHolder3.E).player.videoCounters, (PlaybackEvent) this.data);
                return;
            }
            case 22: {
                Zk handlerHolder4 = (Zk) obj;
                handlerHolder4.getClass();
                String str4 = PlaybackUtils.tag;
                PlayerListener playerListener2 = ((PlayerWrapper) (PlayerHolder) handlerHolder4.E).player;
                // The size is stored on the player before listeners are told, so a listener that
                // reads videoSize sees the new value.
                VideoSize videoSize = playerListener2.videoSize = (VideoSize) this.data;
                TrackSelectionUpdate trackSelectionUpdate = new TrackSelectionUpdate(videoSize);
                playerListener2.listeners.sendEvent(25, trackSelectionUpdate);
                return;
            }
            case 23: {
                Zk timer = (Zk) obj;
                timer.getClass();
                String str5 = PlaybackUtils.tag;
                PlayerListener listener = ((PlayerWrapper) (PlayerHolder) timer.E).player;
                // The format is stored on the player before the reading-period analytics event is
                // sent.
                listener.trackFormat = (TrackFormat) this.data;
                DefaultAnalyticsCollector analyticsCollector2 = listener.analyticsCollector;
                analyticsCollector2.sendEvent(analyticsCollector2.generateReadingMediaPeriodEventTime(), 1017, new AnalyticsEvent(2));
                return;
            }
            case 24: {
                Zk handlerHolder5 = (Zk) obj;
                PlaybackLock playbackLock2 = (PlaybackLock) this.data;
                handlerHolder5.getClass();
                synchronized (playbackLock2) {
                }
                PlayerHolder playerHolder = (PlayerHolder) handlerHolder5.E;
                String str6 = PlaybackUtils.tag;
                PlayerListener playerListener3 = ((PlayerWrapper) playerHolder).player;
                DefaultAnalyticsCollector analyticsCollector3 = playerListener3.analyticsCollector;
                StateSnapshot stateSnapshotGetEventTime2 = analyticsCollector3.generateEventTime((MediaPeriodId) analyticsCollector3.mediaPeriodQueueTracker.playingMediaPeriod);
                analyticsCollector3.sendEvent(stateSnapshotGetEventTime2, 1020, new PlaybackTask(stateSnapshotGetEventTime2, playbackLock2, 9));
                // Unlike the other analytics branches, this one clears trackFormat after sending,
                // undoing what kind 23 set.
                playerListener3.trackFormat = null;
                return;
            }
            case 25: {
                SurfaceState surfaceState = (SurfaceState) obj;
                SurfaceTexture surfaceTexture = surfaceState.surfaceTexture;
                Surface surface = surfaceState.surface;
                SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.data;
                // A new Surface is wrapped around the incoming texture and installed on every
                // listener's player before the old texture and surface are released, so no player
                // is left pointing at a released surface.
                Surface surface2 = new Surface(surfaceTexture2);
                surfaceState.surfaceTexture = surfaceTexture2;
                surfaceState.surface = surface2;
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // meanwhile don't disturb the loop.
                for (PlayerWrapper playerWrapper : (CopyOnWriteArrayList<PlayerWrapper>) surfaceState.listeners) {
                    playerWrapper.player.setSurface(surface2);
                }
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                return;
            }
            case 26: {
                Runnable runnable = (Runnable) obj;
                Releasable releasable = (Releasable) this.data;
                try {
                    // The owner runnable runs first, and a() is called on data in finally, so that
                    // call happens whether run returns or throws.
                    runnable.run();
                    return;
                } finally {
                    releasable.a();
                }
            }
            case 27: {
                SnapshotFragment snapshotFragment = (SnapshotFragment) obj;
                Fd requests = snapshotFragment.requests;
                SnapshotOriginalResult snapshotOriginalResult = (SnapshotOriginalResult) this.data;
                requests.getClass();
                String str7 = snapshotOriginalResult.requestId;
                Intrinsics.checkNotNullParameter(str7, "requestId");
                SnapshotOriginalResult snapshotOriginalResult2 = (SnapshotOriginalResult) requests.E;
                // Only a result for the fragment's current request is handled; a result with a
                // stale id leaves the fragment untouched.
                if (Intrinsics.areEqual(snapshotOriginalResult2 != null ? snapshotOriginalResult2.requestId : null, str7)) {
                    requests.E = null;
                    ((LinkedHashSet) snapshotFragment.requests.D).remove(snapshotOriginalResult.imageIndex);
                    Runnable eventDispatcher = snapshotFragment.timeoutTask;
                    if (eventDispatcher != null) {
                        // The pending timeout callback is removed so it can't fire after this
                        // result has been handled.
                        snapshotFragment.mainHandler.removeCallbacks(eventDispatcher);
                    }
                    snapshotFragment.timeoutTask = null;
                    // The client is told to cancel the request before the view refreshes.
                    SnapshotClient.INSTANCE.cancelRequest(snapshotOriginalResult);
                    snapshotFragment.refreshView();
                    // The load error is shown only while the view binding exists and the fragment
                    // reports itself ready.
                    if (snapshotFragment.binding != null && snapshotFragment.isReady()) {
                        snapshotFragment.showLoadError();
                    }
                }
                return;
            }
            case 28:
                ((JobInfoSchedulerService) obj).jobFinished((JobParameters) this.data, false);
                return;
            default:
                // Any kind outside 0 to 28 ends here: owner is cast to DownloadManager2 and data
                // is started as a DownloadTask.
                DownloadManager2 downloadManager2 = (DownloadManager2) obj;
                downloadManager2.startDownload((DownloadTask) this.data);
                return;
        }
    }
}
