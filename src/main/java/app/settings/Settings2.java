/*
 * Holds the app's settings as mutable public fields on one shared instance, with defaults set by
 * the constructor, including a fresh random UUID and a 32-character random token for each
 * instance. save() builds a throwaway default instance and copies into a SettingsPayload only the
 * fields that differ from it, leaving the rest null. It then serializes the payload to JSON and
 * stores the UTF-8 bytes with a timestamp under the key "settings". Server selection is an index
 * into items plus a flag, read back through currentItem(), which tolerates out-of-range indexes;
 * selectLocalServer records a local path and adds it to the native state's save folders when no
 * folder with that path exists.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import app.media.SubtitleAppearance;
import app.models.NativeState;
import app.models.SaveFolder;
import app.models.SettingsPayload;
import app.models.Server;

import com.selvalio.android.core.common.JniHelper;

import java.security.SecureRandom;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;

/**
 * Holds every app setting in public fields. The constructor's values are the defaults, and save()
 * writes only the fields that differ from them. The shared instance is kept in the static field
 * instance.
 */
public final class Settings2 {
   public static Settings2 instance = new Settings2();
    /** The save folder last picked in the RSS download dialog. */
    public static final androidx.lifecycle.MutableLiveData<String> lastSaveFolder = new androidx.lifecycle.MutableLiveData<>("");
    /**
     * save normalizes this value before comparing it with a default-constructed one, so an
     * appearance whose normalized form matches the default is left null in the payload.
     */
    public SubtitleAppearance config;
    /**
     * The default is an empty list, so save writes this list only when it has contents.
     */
    public List<Server> items;
    /**
     * Random for every instance, so it can never match the default instance that save compares
     * against.
     */
    public UUID uuid;
    public String token;
    /**
     * Index into items, paired with hasSelection by select; the default 0 yields no item from
     * currentItem while items is empty.
     */
    public int selectedIndex;
    public boolean hasSelection;
    public long lastUpdateTime;
    public long startTime;
    public int priority;
    public long totalBytes;
    public boolean fileLogging;
    public boolean rememberPath;
    public int webPort;
    public boolean encryptEnabled;
    public boolean mobileData;
    public boolean ipFilterEnabled;
    public int uploadLimit;
    public int downloadLimit;
    public boolean sslEnabled;
    public boolean lockEnabled;
    public boolean scheduleEnabled;
    public boolean autoBackup;
    public boolean wifiOnly;
    public int maxUploads;
    public int maxDownloads;
    public int listenPort;
    public boolean notificationsEnabled;
    public int maxActiveTorrents;
    public int downloadMode;
    public int retryDelay;
    public int sortOrder;
    public int viewMode;
    public int retryCount;
    public int maxConnections;
    public int theme;
    public boolean autoUpdate;
    public boolean notifyOnComplete;
    public String proxyHost;
    public boolean useProxy;
    public String proxyUser;
    public String proxyPassword;
    public boolean rememberLogin;
    public String localPath;
    public int queueLimit;
    public String cookies;
    public int timeoutSeconds;
    public boolean allowCellular;
    public int httpPort;
    public String defaultUser;
    public String defaultName;
    public boolean followRedirects;
    public boolean showNotification;
    public String remoteHost;
    public boolean keepAlive;
    public boolean verifySsl;
    public boolean dhtEnabled;
    public String remotePath;
    public boolean smartMode;
    public int logLevel;
    public boolean resumeOnStart;
    public boolean trackerEnabled;
    public String language;
    public int blockSize;
    public int maxFileSize;
    public int pageSize;
    public int historySize;
    public boolean historyEnabled;

    /**
     * Each construction draws a new uuid and token, which includes the default instance that save
     * creates on every call.
     */
    public Settings2() {
        config = new SubtitleAppearance();
        UUID uuidThis = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuidThis, "randomUUID(...)");
        uuid = uuidThis;
        // 32 random characters drawn from a-z, A-Z and 0-9
        List<Character> pool = CollectionsKt.plus(CollectionsKt.plus(new CharRange('a', 'z'), new CharRange('A', 'Z')), new CharRange('0', '9'));
        // The range only fixes the number of draws at 32; the loop value is discarded.
        IntRange range = new IntRange(1, 32);
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        // Each draw is uniform over 0 to pool.size() - 1, which is 0 to 61 for the 62-character
        // pool.
        SecureRandom secureRandom = new SecureRandom();
        while (iterator.hasNext()) {
            iterator.nextInt();
            results.add(Integer.valueOf(secureRandom.nextInt(pool.size())));
        }
        // Maps each drawn index to its character, for example 0 to 'a', 26 to 'A' and 52 to '0'.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
        Iterator it = results.iterator();
        while (it.hasNext()) {
            int index = ((Number) it.next()).intValue();
            collection.add(pool.get(index));
        }
        // An empty separator, prefix and postfix with limit -1 joins all 32 characters with no
        // truncation, so the "..." marker is never added.
        this.token = CollectionsKt.joinToString((List) collection, "", "", "", -1, "...", null);
        items = new ArrayList();
        fileLogging = true;
        rememberPath = true;
        webPort = 6666;

        sslEnabled = true;
        lockEnabled = true;
        scheduleEnabled = true;
        autoBackup = true;
        wifiOnly = true;
        notificationsEnabled = true;
        maxActiveTorrents = 100;
        downloadMode = 1;
        retryDelay = 10;
        sortOrder = 1;
        viewMode = 2;
        theme = 1;
        proxyHost = "";
        proxyUser = "";
        proxyPassword = "";
        rememberLogin = true;

        localPath = "";
        cookies = "";
        timeoutSeconds = 5;
        httpPort = 8080;
        defaultUser = "user";
        defaultName = "user";
        remoteHost = "";
        remotePath = "";
        logLevel = 1;
        language = "";
        blockSize = 256;
        maxFileSize = 1048576;

        pageSize = 100;
        historySize = 100;
        historyEnabled = true;

    }


    /** The seeding ratio limit (percent) that nativeSetSeedingAutoStop gets: maxActiveTorrents. */
    public final int getSeedRatio() {
        return maxActiveTorrents;
    }

    /** The seeding time limit that nativeSetSeedingAutoStop gets: downloadMode. */
    public final int getSeedLimit() {
        return downloadMode;
    }

    /**
     * Returns null when selectedIndex is negative or not below items.size(), for example index 3
     * with two servers, or the default 0 with an empty list; otherwise returns the server at that
     * index.
     */
    public final Server currentItem() {
        int idx = selectedIndex;
        if (idx < 0 || idx >= items.size()) return null;
        return (Server) items.get(selectedIndex);
    }


    /**
     * Only settings that differ from a fresh default instance are written, so a field set back to
     * its default value is omitted from the stored JSON.
     */
    public final void save(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SettingsPayload payload = new SettingsPayload();

        SubtitleAppearance current = this.config.normalized();
        // The fresh instance supplies the default value of every field; constructing it also
        // generates its own uuid and token, which this method never uses.
        Settings2 current2 = new Settings2();
        payload.config = current.equals(current2.config) ? null : current;
        // uuid and token are copied without comparison, because the default instance's random
        // values would never be equal to them.
        payload.uuid = this.uuid;
        payload.token = this.token;

        // List equality compares elements, so any non-empty list differs from the empty default
        // and is written in full.
        payload.items = Intrinsics.areEqual(this.items, current2.items) ? null : this.items;
        // Each primitive field becomes null when equal to the default and otherwise carries its
        // boxed value; for example, a webPort of 6666 gives null, while 8000 gives 8000.
        payload.selectedIndex = this.selectedIndex == current2.selectedIndex ? null : this.selectedIndex;
        payload.hasSelection = this.hasSelection == current2.hasSelection ? null : this.hasSelection;
        payload.lastUpdateTime = this.lastUpdateTime == current2.lastUpdateTime ? null : this.lastUpdateTime;
        payload.startTime = this.startTime == current2.startTime ? null : this.startTime;
        payload.priority = this.priority == current2.priority ? null : this.priority;
        payload.totalBytes = this.totalBytes == current2.totalBytes ? null : this.totalBytes;
        payload.fileLogging = this.fileLogging == current2.fileLogging ? null : this.fileLogging;
        payload.rememberPath = this.rememberPath == current2.rememberPath ? null : this.rememberPath;
        payload.webPort = this.webPort == current2.webPort ? null : this.webPort;
        payload.encryptEnabled = this.encryptEnabled == current2.encryptEnabled ? null : this.encryptEnabled;
        payload.mobileData = this.mobileData == current2.mobileData ? null : this.mobileData;
        payload.ipFilterEnabled = this.ipFilterEnabled == current2.ipFilterEnabled ? null : this.ipFilterEnabled;
        payload.uploadLimit = this.uploadLimit == current2.uploadLimit ? null : this.uploadLimit;
        payload.downloadLimit = this.downloadLimit == current2.downloadLimit ? null : this.downloadLimit;
        payload.sslEnabled = this.sslEnabled == current2.sslEnabled ? null : this.sslEnabled;
        payload.lockEnabled = this.lockEnabled == current2.lockEnabled ? null : this.lockEnabled;
        payload.scheduleEnabled = this.scheduleEnabled == current2.scheduleEnabled ? null : this.scheduleEnabled;
        payload.autoBackup = this.autoBackup == current2.autoBackup ? null : this.autoBackup;
        payload.wifiOnly = this.wifiOnly == current2.wifiOnly ? null : this.wifiOnly;
        payload.maxUploads = this.maxUploads == current2.maxUploads ? null : this.maxUploads;
        payload.maxDownloads = this.maxDownloads == current2.maxDownloads ? null : this.maxDownloads;
        payload.listenPort = this.listenPort == current2.listenPort ? null : this.listenPort;
        payload.notificationsEnabled = this.notificationsEnabled == current2.notificationsEnabled ? null : this.notificationsEnabled;
        payload.maxActiveTorrents = this.maxActiveTorrents == current2.maxActiveTorrents ? null : this.maxActiveTorrents;
        payload.downloadMode = this.downloadMode == current2.downloadMode ? null : this.downloadMode;
        payload.retryDelay = this.retryDelay == current2.retryDelay ? null : this.retryDelay;
        payload.sortOrder = this.sortOrder == current2.sortOrder ? null : this.sortOrder;
        payload.viewMode = this.viewMode == current2.viewMode ? null : this.viewMode;
        payload.retryCount = this.retryCount == current2.retryCount ? null : this.retryCount;
        payload.maxConnections = this.maxConnections == current2.maxConnections ? null : this.maxConnections;
        payload.theme = this.theme == current2.theme ? null : this.theme;
        payload.autoUpdate = this.autoUpdate == current2.autoUpdate ? null : this.autoUpdate;
        // String settings use null-aware equality against the defaults, mostly "", so an empty
        // proxy host or password is left null; defaultUser and defaultName are compared with
        // "user" instead.
        payload.notifyOnComplete = this.notifyOnComplete == current2.notifyOnComplete ? null : this.notifyOnComplete;        payload.proxyHost = Intrinsics.areEqual(this.proxyHost, current2.proxyHost) ? null : this.proxyHost;
        payload.useProxy = this.useProxy == current2.useProxy ? null : this.useProxy;
        payload.proxyUser = Intrinsics.areEqual(this.proxyUser, current2.proxyUser) ? null : this.proxyUser;
        payload.proxyPassword = Intrinsics.areEqual(this.proxyPassword, current2.proxyPassword) ? null : this.proxyPassword;
        payload.rememberLogin = this.rememberLogin == current2.rememberLogin ? null : this.rememberLogin;
        payload.localPath = Intrinsics.areEqual(this.localPath, current2.localPath) ? null : this.localPath;
        payload.queueLimit = this.queueLimit == current2.queueLimit ? null : this.queueLimit;
        payload.cookies = Intrinsics.areEqual(this.cookies, current2.cookies) ? null : this.cookies;
        payload.timeoutSeconds = this.timeoutSeconds == current2.timeoutSeconds ? null : this.timeoutSeconds;
        payload.allowCellular = this.allowCellular == current2.allowCellular ? null : this.allowCellular;
        payload.httpPort = this.httpPort == current2.httpPort ? null : this.httpPort;
        payload.defaultUser = Intrinsics.areEqual(this.defaultUser, current2.defaultUser) ? null : this.defaultUser;
        payload.defaultName = Intrinsics.areEqual(this.defaultName, current2.defaultName) ? null : this.defaultName;
        payload.followRedirects = this.followRedirects == current2.followRedirects ? null : this.followRedirects;
        payload.showNotification = this.showNotification == current2.showNotification ? null : this.showNotification;
        payload.remoteHost = Intrinsics.areEqual(this.remoteHost, current2.remoteHost) ? null : this.remoteHost;
        payload.keepAlive = this.keepAlive == current2.keepAlive ? null : this.keepAlive;
        payload.verifySsl = this.verifySsl == current2.verifySsl ? null : this.verifySsl;
        payload.dhtEnabled = this.dhtEnabled == current2.dhtEnabled ? null : this.dhtEnabled;
        payload.remotePath = Intrinsics.areEqual(this.remotePath, current2.remotePath) ? null : this.remotePath;
        payload.smartMode = this.smartMode == current2.smartMode ? null : this.smartMode;
        payload.logLevel = this.logLevel == current2.logLevel ? null : this.logLevel;
        payload.resumeOnStart = this.resumeOnStart == current2.resumeOnStart ? null : this.resumeOnStart;
        payload.trackerEnabled = this.trackerEnabled == current2.trackerEnabled ? null : this.trackerEnabled;
        payload.language = Intrinsics.areEqual(this.language, current2.language) ? null : this.language;
        payload.blockSize = this.blockSize == current2.blockSize ? null : this.blockSize;
        payload.maxFileSize = this.maxFileSize == current2.maxFileSize ? null : this.maxFileSize;
        payload.pageSize = this.pageSize == current2.pageSize ? null : this.pageSize;
        payload.historySize = this.historySize == current2.historySize ? null : this.historySize;
        payload.historyEnabled = this.historyEnabled == current2.historyEnabled ? null : this.historyEnabled;

        String text = null;

        // When encoding throws IllegalArgumentException, text stays null and nothing is stored;
        // other exceptions propagate to the caller.
        try {
            Json json = JsonHolder.json;
            text = json.encodeToString(SettingsPayload.Companion.serializer(), payload);
        } catch (IllegalArgumentException e) {
            text = null;
        }

        if (text != null) {
            // The JSON is stored as UTF-8 bytes together with the current time formatted by
            // DateTime.FORMATTER.
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            DateTimeFormatter formatter = DateTime.FORMATTER;
            String timestamp = AppUtils.currentTime().dateTime.format(DateTime.FORMATTER);
            Intrinsics.checkNotNull(timestamp);
            // The record is written under the fixed name "settings".
            AppUtils.saveSetting(context, new SettingsRecord(bytes, "settings", timestamp));
        }
    }


    /**
     * Stores i and z without limiting i to the list bounds; currentItem applies the bounds check
     * when the selection is read.
     */
    public final void select(int i, boolean z) {
        if (i >= 0 && i < this.items.size()) {
        }
        this.selectedIndex = i;
        this.hasSelection = z;
    }

    public final void selectLocalServer(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // An empty path is ignored, and nothing changes unless the native server type is exactly
        // "server_local".
        if (path.length() == 0) {
            return;
        }
        if (!Intrinsics.areEqual(NativeState.INSTANCE.getServerType(), "server_local")) {
            return;
        }
        // localPath is updated before the folder lookup, so it changes even when a matching save
        // folder already exists.
        localPath = path;
        Collection<SaveFolder> folders = app.models.NativeState.INSTANCE.settings.saveFolders;
        Object obj = null;
        // The search stops at the first folder whose path equals the given one under
        // String.equals, so the match is exact and case-sensitive.
        for (Object it : folders) {
            if (Intrinsics.areEqual(((SaveFolder) it).path, path)) {
                obj = it;
                break;
            }
        }
        // A folder is appended only when no match was found, so repeated calls with the same path
        // add it once.
        if (obj == null) {
            Activity activity = JniHelper.instance.activity;
            // The title comes from a string resource of the current activity, or is "" when no
            // activity is set.
            String title = activity != null ? activity.getString(2132017733, new Object[0]) : "";
            app.models.NativeState.INSTANCE.settings.saveFolders.add(new SaveFolder(path, title));
        }


    }

}
