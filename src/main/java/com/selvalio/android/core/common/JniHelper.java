/*
 * Bridges the app and a native engine through one process-wide instance, created in the static
 * block and exposed under several aliases. That instance holds the current activity, storage paths
 * and cached listen settings. attach always records the activity passed in, then calls initialize,
 * which does its work only once per process. initialize records paths, starts the native side and
 * pushes Settings2 values through the native setters. updateListen and updateGlobalRateLimit can
 * be called again to re-send their settings. The @Keep static methods forward to Companion, which
 * posts events to the main thread and stores local service info on the instance.
 */
package com.selvalio.android.core.common;

import app.dispatch.EventDispatcher;
import app.dispatch.ToastTask;

import app.settings.RepeaterApi;
import app.settings.Settings2;

import model.BatchSelection;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import androidx.annotation.Keep;

import com.selvalio.android.MainActivity;

import java.io.File;

public final class JniHelper {
    public static final JniHelper instance;
    public static final Companion Companion = new Companion();
    /**
     * Set by the first initialize call; later calls return at once.
     */
    public boolean initialized = false;

    /**
     * listening and the three lastListen fields cache what was last sent to nativeStartListen, so
     * updateListen can skip unchanged settings.
     */
    public boolean listening = false;
    public boolean lastListenLocal = false;
    public int lastListenPort = 0;
    public int lastListenFlag = 0;
    public BatchSelection pendingState = BatchSelection.Unknown;

    /**
     * activity and mainActivity point at the same object, replaced by each attach; both stay null
     * before the first one.
     */
    public Activity activity = null;
    public MainActivity mainActivity = null;
    /** The context the download and install helpers use; set with the activity in initialize. */
    public Context context = null;

    /**
     * These paths are "" until initialize fills them, and stay "" when that storage is
     * unavailable.
     */
    public String filesDir = "";
    public String downloadsDirPrivate = "";
    public String downloadsDirPublic = "";
    public String downloadsDirPrivateSdcard = "";

    /**
     * Written by setLocalServiceInfo.
     */
    public String localServiceToken = "";
    public int localServiceId = 0;

    public BatchSelection state = BatchSelection.Unknown;
    public String statusPrimary = "-";
    public String statusSecondary = "-";
    public String statusTertiary = "-";

    /**
     * Attaches the MainActivity being created: each new one (after a recreation too) becomes the
     * activity that the app's helpers use, and the first one also starts the engine.
     */
    public final void attach(MainActivity activity) {
        this.activity = activity;
        mainActivity = activity;
        context = activity;
        initialize(activity);
    }

    /**
     * The flag is set before any work, so repeated calls return at once.
     */
    public final void initialize(MainActivity activity) {
        if (initialized) {
            return;
        } else {
            initialized = true;
        }
        this.activity = activity;
        mainActivity = activity;
        context = activity;

        String absolutePath = activity.getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        filesDir = absolutePath;

        // getExternalFilesDir returns null when external storage is unavailable, which leaves this
        // path as "".
        File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String absolutePath2;
        if (externalFilesDir != null) {
            absolutePath2 = externalFilesDir.getAbsolutePath();
            if (absolutePath2 == null) {
                absolutePath2 = "";
            }
        } else {
            absolutePath2 = "";
        }
        downloadsDirPrivate = absolutePath2;

        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String absolutePath3;
        if (externalStoragePublicDirectory == null || (absolutePath3 = externalStoragePublicDirectory.getAbsolutePath()) == null) {
            absolutePath3 = "";
        }
        downloadsDirPublic = absolutePath3;

        // A second external files dir, when present, is on removable storage
        File[] externalFilesDirs = activity.getExternalFilesDirs(Environment.DIRECTORY_DOWNLOADS);
        // Only the second entry is considered, and it is kept only when it differs from
        // downloadsDirPrivate; otherwise the field stays "".
        File file = externalFilesDirs.length >= 2 ? externalFilesDirs[1] : null;
        if (file != null) {
            String absolutePath4 = file.getAbsolutePath();
            if (!Intrinsics.areEqual(absolutePath4, downloadsDirPrivate)) {
                downloadsDirPrivateSdcard = absolutePath4;
            }
        }

        // The native side receives the context before nativeAppStart runs, and the remaining
        // native setters follow the start.
        nativeSetContext(activity);
        nativeAppStart();

        // The language comes from the first locale in the default list, for example "en" for
        // English (United States).
        String language = LocaleList.getDefault().get(0).getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        nativeSetAppInfo(
                "20261025",
                language,
                Settings2.instance.uuid.toString(),
                Build.MANUFACTURER,
                Build.MODEL);

        // Listen and rate-limit settings go through the same methods that can re-send them later.
        updateListen();
        updateGlobalRateLimit();

        // Settings2 values are handed to the native setters in a fixed sequence; each argument's
        // position must match the native signature it feeds.
        Settings2 settings2 = Settings2.instance;
        nativeSetupWebUI(settings2.allowCellular,
                settings2.defaultUser,
                settings2.defaultName,
                settings2.followRedirects,
                settings2.showNotification,
                settings2.remoteHost);
        nativeSetupBtTaskIpfilter(settings2.keepAlive,
                settings2.verifySsl,
                settings2.dhtEnabled,
                settings2.remotePath,
                settings2.smartMode,
                settings2.logLevel);
        nativeSetupClientFilter(settings2.resumeOnStart,
                settings2.trackerEnabled,
                settings2.remotePath);
        nativeEnableUpnp(settings2.sslEnabled);
        nativeEnableDHT(settings2.lockEnabled);
        nativeEnableNotificationProgress(settings2.autoBackup);
        nativeSetSettingsTasks(settings2.wifiOnly,
                settings2.maxUploads,
                settings2.maxDownloads,
                settings2.listenPort);
        nativeSetSeedingAutoStop(settings2.notificationsEnabled,
                settings2.maxActiveTorrents,
                settings2.downloadMode,
                settings2.retryDelay);
        nativeSetSettingsBittorrentConnection(settings2.sortOrder,
                settings2.viewMode,
                settings2.retryCount,
                settings2.maxConnections,
                settings2.theme);
        nativeSetSettingsTrackerClient(settings2.autoUpdate,
                settings2.notifyOnComplete,
                settings2.proxyHost,
                settings2.useProxy,
                settings2.proxyUser,
                settings2.proxyPassword);
        // Once the tracker client settings are set, an automatic tracker list update is requested.
        nativeTrackerClientAction("trackerslist_update_auto");
        nativeSetSettingsDiskCacheConfig(settings2.blockSize,
                settings2.maxFileSize,
                settings2.pageSize,
                settings2.historySize,
                settings2.historyEnabled);
    }

    /**
     * Each limit is sent only when its toggle is on, otherwise 0. Example: mobileData false,
     * ipFilterEnabled true and downloadLimit 500 sends (0, 500).
     */
    public final void updateGlobalRateLimit() {
        Settings2 settings2 = Settings2.instance;
        nativeSetGlobalRateLimit(settings2.mobileData ? settings2.uploadLimit : 0, settings2.ipFilterEnabled ? settings2.downloadLimit : 0);
    }

    public final void updateListen() {
        Settings2 settings2 = Settings2.instance;
        boolean rememberPath = settings2.rememberPath;
        int webPort = settings2.webPort;
        int httpPort = settings2.httpPort;
        // Restart listening only when the listen settings changed
        if (listening && rememberPath == lastListenLocal && webPort == lastListenPort && httpPort == lastListenFlag) {
            return;
        }
        // The first call always gets here, since listening starts false. A restart also resets
        // pendingState and state to Unknown.
        listening = true;
        pendingState = BatchSelection.Unknown;
        state = BatchSelection.Unknown;
        lastListenLocal = rememberPath;
        lastListenPort = webPort;
        lastListenFlag = httpPort;
        nativeStartListen(rememberPath, webPort, httpPort);
    }

    /** The signed-in account's user id as a number; 0 when signed out or not numeric. */
    public final long getUserId() {
        app.models.UserProfile profile = app.settings.SettingsBackupManager.instance.deviceInfo;
        if (profile == null || profile.userId == null) {
            return 0L;
        }
        try {
            // The id is trimmed first, so " 123 " gives 123, while "abc" gives 0 through the catch
            // below.
            return Long.parseLong(profile.userId.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The signed-in account's device token; "" when signed out. */
    public final String getToken() {
        String token = app.settings.SettingsBackupManager.instance.userAgent;
        return token != null ? token : "";
    }

    @Keep
    public static final void postEvent(String eventId, String param) {
        // Static entry point that forwards to the Companion method of the same name.
        JniHelper.Companion.postEvent(eventId, param);
    }

    @Keep
    public static final void setLocalServiceInfo(int serviceId, String token) {
        JniHelper.Companion.setLocalServiceInfo(serviceId, token);
    }

    public final native byte[] nativeAESDecryptCFB(String key, byte[] data);

    public final native byte[] nativeAESEncryptCFB(String key, byte[] data);

    public final native void nativeAddPortMappingAsync();

    /**
     * The private natives are reached only through initialize, updateListen and
     * updateGlobalRateLimit in this class.
     */
    private final native void nativeAppStart();

    public final native void nativeConnectBcipAsync();

    public final native void nativeEnableDHT(boolean enabled);

    public final native void nativeEnableNotificationProgress(boolean enabled);

    public final native void nativeEnableUpnp(boolean enabled);

    public final native void nativeGetDhtNodesCountAsync();

    public final native void nativeGetStatisticsAsync();

    public final native String nativeGetTaskFilePathJson(int taskId, int fileIndex);

    public final native void nativeGetUpnpStateAsync();

    public final native String nativeProbeDownloadFolder(String path);

    public final native byte[] nativeRSAEncrypt(String publicKey, byte[] data);

    public final native void nativeSetSeedingAutoStop(boolean enabled, int ratioLimit, int timeLimit, int idleLimit);

    public final native void nativeSetSettingsBittorrentConnection(int connectionLimit, int taskConnectionLimit, int uploadSlots, int halfOpenLimit, int timeoutSeconds);

    public final native void nativeSetSettingsDiskCacheConfig(int readCache, int writeCache, int minCache, int maxCache, boolean autoSize);

    public final native void nativeSetSettingsTasks(boolean queueEnabled, int maxActive, int maxDownloading, int maxSeeding);

    public final native void nativeSetSettingsTrackerClient(boolean enabled, boolean autoUpdate, String listUrl, boolean customEnabled, String customTrackers, String extraTrackers);

    public final native void nativeSetupBtTaskIpfilter(boolean enabled, boolean blockLocal, boolean blockUnknown, String filterPath, boolean autoUpdate, int level);

    public final native void nativeSetupClientFilter(boolean enabled, boolean blockUnknown, String filterPath);

    public final native void nativeSetupWebUI(boolean enabled, String username, String password, boolean allowRemote, boolean useHttps, String options);

    public final native void nativeTrackerClientAction(String action);

    private final native void nativeStartListen(boolean local, int port, int flag);

    private final native void nativeSetContext(Context context);

    private final native void nativeSetGlobalRateLimit(int uploadLimit, int downloadLimit);

    private final native void nativeSetAppInfo(String version, String language, String deviceId, String manufacturer, String model);

    public static final class Companion {
        @Keep
        public final void postEvent(String eventId, String param) {
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(param, "param");
            // Posting to the main looper's Handler dispatches the event on the main thread,
            // whichever thread calls this.
            new Handler(Looper.getMainLooper()).post(new EventDispatcher(eventId, 18, param));
        }

        @Keep
        public final void setLocalServiceInfo(int serviceId, String token) {
            Intrinsics.checkNotNullParameter(token, "token");
            // Writes straight to the singleton's fields, then initializes RepeaterApi and posts a
            // ToastTask to the main thread.
            JniHelper jniHelper = instance;
            jniHelper.localServiceId = serviceId;
            jniHelper.getClass();
            jniHelper.localServiceToken = token;
            RepeaterApi.shared.initialize();
            new Handler(Looper.getMainLooper()).post(new ToastTask(1));
        }
    }

    static {
        // Static initializers run in textual order, so the aliases declared after this block
        // depend on it having run first.
        JniHelper jniHelper = new JniHelper();
        jniHelper.pendingState = BatchSelection.Unknown;
        jniHelper.state = BatchSelection.Unknown;
        instance = jniHelper;
    }

    /** instance under the name the screens use (set after the static block above). */
    public static final JniHelper shared = instance;
    /** instance under the field name the statistics dialog reads. */
    public static final JniHelper getInstance = instance;
    /** instance under the name the task files reply handlers read. */
    public static final JniHelper current = instance;

    /** instance under the name SystemDownload uses. */
    public static final JniHelper INSTANCE = instance;

    /** The context the screens read strings from: the current activity, or null before it starts. */
    public final Context getSContext() {
        // Returns the activity field; attach and initialize set it together with mainActivity.
        return activity;
    }

    /** The same context under the name the folder-picker coroutines use. */
    public final Context getAppContext() {
        return activity;
    }
}
