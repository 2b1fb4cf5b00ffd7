/*
 * Collects static helpers: a first-letter capitalizer, a cached device label built from the build
 * manufacturer and model, an extension-to-FileType lookup, a wrapper for the current zoned time,
 * and settings persistence. loadSettings and saveSetting each open a fresh Room database through
 * openSettingsDatabase. Each runs one blocking query or write on the DAO's database, closes the
 * handle in a finally block, and logs the outcome under the SettingsStorage tag. getDeviceName
 * keeps its result in the static deviceName cache, which stays filled for the life of the process.
 */
package app.settings;

import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.util.Log;

import app.ads.AdUnitRegistry;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import app.dispatch2.CallbackLambda;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.CallbackDispatcher;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import app.strings.StringBuilders;
import app.sync.SyncLock;
import format.TextFormat;

import com.selvalio.android.MainActivity;
import com.selvalio.android.data.SettingsDatabase;
import com.selvalio.android.data.SettingsDatabase_Impl;
import androidx.room.util.StringUtil;
import androidx.room.Room;

import java.io.File;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;

public abstract class AppUtils {
    /**
     * Cache read and written by getDeviceName; an empty value means the label has not been built
     * yet.
     */
    public static String deviceName = "";
    public static final SyncLock lock = new SyncLock(1);

    /**
     * Upper-cases only the first character and leaves the rest as given, so "hello world" becomes
     * "Hello world"; an empty string returns empty, and a null argument throws at length().
     */
    public static String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        char charAt = str.charAt(0);
        // Input that is already capitalized comes back as the same instance, with no new string
        // built.
        if (Character.isUpperCase(charAt)) {
            return str;
        }
        char upperCase = Character.toUpperCase(charAt);
        String substring = str.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return upperCase + substring;
    }

    /**
     * Opens a new Room handle on settings/settings.v1.sqlite3 under the app's private files
     * folder. Each call builds a separate database object, so the caller owns it and must close
     * it, as loadSettings and saveSetting do.
     */
    public static SettingsDatabase openSettingsDatabase(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        File file = new File(applicationContext.getFilesDir(), "settings");
        // The boolean result is ignored; mkdir returns false when the folder already exists, which
        // is the normal case after the first run.
        file.mkdir();
        RoomDatabase.Builder report = Room.databaseBuilder(applicationContext, SettingsDatabase.class, new File(file, "settings.v1.sqlite3").toString());
        // Room rejects queries on the main thread by default; this lets the blocking load and save
        // calls run from whichever thread calls them.
        report.allowMainThreadQueries();
        return (SettingsDatabase) report.build();
    }

    /**
     * Builds the label once and then serves it from deviceName. When the lower-cased model already
     * contains the lower-cased manufacturer, only the model is used: manufacturer "maker" with
     * model "maker X1" gives "Maker X1". Otherwise the capitalized manufacturer, a space and the
     * model go through TextFormat.format.
     */
    public static String getDeviceName() {
        String deviceName2;
        if (deviceName.length() == 0) {
            final String str = Build.MANUFACTURER;
            final String modelName = Build.MODEL;
            Intrinsics.checkNotNull(modelName);
            // Lower-casing with Locale.ROOT keeps the containment test independent of the device
            // language, whose case rules can map letters such as i differently.
            final Locale rOOT = Locale.ROOT;
            String lowerCase = modelName.toLowerCase(rOOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Intrinsics.checkNotNull(str);
            Intrinsics.checkNotNullExpressionValue(rOOT, "ROOT");
            String lowerCase2 = str.toLowerCase(rOOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                deviceName2 = capitalize(modelName);
            } else {
                deviceName2 = TextFormat.format(capitalize(str), " ", modelName);
            }
            AppUtils.deviceName = deviceName2;
        }
        return AppUtils.deviceName;
    }

    /**
     * Maps a bare extension, without the leading dot, to a category and ignores case: "MKV" gives
     * VIDEO, while ".mkv", an empty string or any unlisted extension gives OTHERS. A null argument
     * throws at toLowerCase.
     */
    public static FileType getFileType(String ext) {
        Locale rOOT = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(rOOT, "ROOT");
        String lowerCase = ext.toLowerCase(rOOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "asf":
            case "avi":
            case "divx":
            case "f4v":
            case "flv":
            case "hlv":
            case "m2ts":
            case "m4v":
            case "mkv":
            case "mov":
            case "mp4":
            case "mpeg":
            case "mpg":
            case "mpv":
            case "mts":
            case "ogv":
            case "pmp":
            case "ps":
            case "qt":
            case "rm":
            case "rmvb":
            case "scm":
            case "swf":
            case "ts":
            case "vob":
            case "webm":
            case "wmv":
            case "ogm":
            case "ifo":
            case "3g2":
            case "3gp":
            case "3gp2":
            case "3gpp":
                return FileType.VIDEO;
            case "au":
            case "mid":
            case "mp2":
            case "mp3":
            case "mpa":
            case "ra":
            case "ram":
            case "vqf":
            case "wav":
            case "wma":
            case "mod":
            case "amr":
            case "aac":
            case "ape":
            case "flac":
            case "mpga":
            case "ogg":
                return FileType.AUDIO;
            case "bmp":
            case "eps":
            case "xpm":
            case "gif":
            case "jp2":
            case "jpg":
            case "pcd":
            case "pct":
            case "pcx":
            case "pic":
            case "png":
            case "psd":
            case "svg":
            case "tif":
            case "tiff":
            case "tga":
            case "wmf":
            case "xbm":
            case "emf":
            case "jpeg":
            case "jpg2":
            case "pict":
            case "svgz":
                return FileType.IMAGE;
            case "apk":
            case "bat":
            case "cmd":
            case "msi":
            case "exe":
            case "com":
            case "pif":
            case "scr":
            case "scf":
            case "vbs":
            case "xpi":
                return FileType.EXECUTABLE;
            case "nfo":
            case "url":
            case "txt":
            case "text":
                return FileType.TEXT;
            default:
                return FileType.OTHERS;
        }
    }

    /**
     * Wraps the current time in the system default zone in a new DateTime, setting its public
     * field directly.
     */
    public static DateTime currentTime() {
        final ZonedDateTime now = ZonedDateTime.now();
        final Object formatter = DateTime.formatter;
        Intrinsics.checkNotNull(now);
        DateTime dateTime = new DateTime();
        dateTime.dateTime = now;
        return dateTime;
    }

    /**
     * Reads settings rows whose id is in the list that AdUnitRegistry.toList builds from the given
     * id. Rows come back from DBUtil.performBlocking on the DAO's database through a
     * CallbackDispatcher. The method returns the first row, or null when nothing matches.
     */
    public static SettingsRecord loadSettings(MainActivity activity, String id) {
        SettingsRecord o;
        try {
            final SettingsDatabase open = openSettingsDatabase(activity);
            final TaggedHolder settingsDao = open.getSettingsDao();
            final List list = AdUnitRegistry.toList(id);
            // getClass() here only dereferences the DAO, so a null DAO fails with
            // NullPointerException before the query is built; saveSetting does the same.
            settingsDao.getClass();
            final StringBuilder sb = StringBuilders.of("SELECT * FROM settings WHERE id IN (");
            // Room's helper adds one comma-separated "?" per list entry; with one entry the SQL
            // reads "SELECT * FROM settings WHERE id IN (?)".
            StringUtil.appendPlaceholders(sb, list.size());
            sb.append(")");
            final String string = sb.toString();
            final CallbackDispatcher dispatcher = new CallbackDispatcher(string, 2, list);
            final List list2;
            try {
                list2 = (List) DBUtil.performBlocking((SettingsDatabase_Impl) settingsDao.value, true, false, dispatcher);
            } finally {
                // Closing in finally releases the handle even when the query throws, which matters
                // because every call opens its own database.
                open.close();
            }
            // An empty result is logged as "read ID: <id> Not Found" and returns null rather than
            // throwing.
            if (list2.isEmpty()) {
                final StringBuilder sb2 = new StringBuilder("read ID: ");
                sb2.append(id);
                sb2.append(" Not Found");
                Log.d("SettingsStorage", sb2.toString());
                return null;
            }
            final StringBuilder sb3 = new StringBuilder("read ID: ");
            sb3.append(id);
            sb3.append(" OK");
            Log.d("SettingsStorage", sb3.toString());
            // The list is known to be non-empty here, so first() cannot throw; any further rows
            // are ignored.
            o = (SettingsRecord) CollectionsKt.first(list2);
        }
        catch (SQLException ex) {
            // Only android.database.SQLException is turned into null; other exceptions from
            // opening or querying propagate to the caller.
            o = null;
        }
        return o;
    }

    /**
     * Writes one record through a CallbackLambda holding the DAO and the list that
     * AdUnitRegistry.toList builds from the record, again on a freshly opened database that is
     * closed in finally. The "write ID" line is logged only after the write returns. A
     * SQLException ends the method quietly with no log line, and other exceptions propagate.
     */
    public static void saveSetting(Context context, SettingsRecord settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            final SettingsDatabase open = openSettingsDatabase(context);
            final TaggedHolder settingsDao = open.getSettingsDao();
            final List list = AdUnitRegistry.toList(settings);
            settingsDao.getClass();
            final CallbackLambda lambda = new CallbackLambda(settingsDao, list);
            try {
                DBUtil.performBlocking((SettingsDatabase_Impl) settingsDao.value, false, true, lambda);
            } finally {
                open.close();
            }
            final StringBuilder sb = new StringBuilder("write ID: ");
            sb.append(settings.id);
            Log.d("SettingsStorage", sb.toString());
        }
        catch (SQLException ex) {}
    }
}
