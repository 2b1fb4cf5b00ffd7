/*
 * Static helpers that read device, app and clipboard data and open files, most of them through
 * JniHelper.instance.activity. Those that need that activity return a fallback ("", 0, null or an
 * InstallResult) rather than throwing when it is null. The @Keep getters expose JniHelper's stored
 * paths and device figures without needing a Context. openFile sends APK files to
 * SystemDownload.installApk2 and everything else to a chooser.
 */
package com.selvalio.android.core.common;

import app.transfer.InstallResult;

import app.io.FileUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Debug;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import com.selvalio.android.R;

import java.io.File;
import java.util.Locale;

import format.TextFormat;

public final class System1 {
    /**
     * Reads the APK_CHANNEL meta-data string from the app's manifest. Returns "" when there is no
     * activity, no meta-data bundle or no such key.
     */
    public static String getApkChannel() {
        ApplicationInfo applicationInfo;
        String string = "";
        try {
            Context context = JniHelper.instance.activity;
            applicationInfo = null;
            PackageManager packageManager = context != null ? context.getPackageManager() : null;
            if (packageManager != null) {
                Context context2 = JniHelper.instance.activity;
                String packageName;
                if (context2 == null || (packageName = context2.getPackageName()) == null) {
                    packageName = string;
                }
                applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationInfo = null;
        }
        BaseBundle bundle;
        String string2;
        if (!(applicationInfo != null && (bundle = applicationInfo.metaData) != null) || (string2 = bundle.getString("APK_CHANNEL")) == null) {
            string2 = string;
        }
        return string2;
    }

    /** The install channel, which the update check and analytics use to tell builds apart. */
    public static String identifier() {
        return getApkChannel();
    }

    /**
     * Returns the same value as identifier.
     */
    public static String getChannel() {
        return getApkChannel();
    }

    /** getClipboardText under the name the home screen's clipboard check calls. */
    public static String clipboardText() {
        return getClipboardText();
    }

    /**
     * Only the first clip item's text is returned. Returns "" with no activity, an empty clipboard
     * or an item without text.
     */
    public static String getClipboardText() {
        ClipData.Item item;
        Context context = JniHelper.instance.activity;
        ClipData.Item item2 = null;
        ClipboardManager clipboardManager = (ClipboardManager) (context != null ? context.getSystemService("clipboard") : null);
        if (clipboardManager != null) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            item = primaryClip != null ? primaryClip.getItemAt(0) : null;
        } else {
            item = item2;
        }
        String stringObj = null;
        if (item != null) {
            CharSequence text = item.getText();
            stringObj = text != null ? text.toString() : null;
        }
        if (stringObj == null) {
            stringObj = "";
        }
        return stringObj;
    }

    public static Uri getFileUri(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Activity activity = JniHelper.instance.activity;
        if (activity != null) {
            try {
                // The FileProvider authority is the package name plus ".fileprovider".
                // getUriForFile throws for paths outside the provider's configured roots, and this
                // method then returns null.
                return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns InvalidUri for a null uri, Failed when there is no activity or opening throws, and
     * Started once the chooser is shown.
     */
    public static InstallResult openFile(Uri uri) {
        Intent intent;
        if (uri == null) {
            return InstallResult.InvalidUri;
        }
        Context context = JniHelper.instance.activity;
        InstallResult installResult = InstallResult.Failed;
        if (context == null) {
            return installResult;
        }
        try {
            // Lowercasing with Locale.ROOT makes a name like "update.APK" match "apk" whatever the
            // device locale.
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                String extension = FileUtils.getExtension(new File(lastPathSegment));
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = extension.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // APK files go through the package installer
                if (lowerCase.equals("apk")) {
                    SystemDownload.INSTANCE.getClass();
                    InstallResult apkResult = SystemDownload.installApk2(uri);
                    // A null result from installApk2 counts as Failed.
                    return apkResult != null ? apkResult : installResult;
                }
            }
            intent = new Intent("android.intent.action.VIEW");
            // The MIME type comes from the content resolver and may be null when the provider
            // reports none.
            intent.setType(context.getContentResolver().getType(uri));
            intent.setData(uri);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, and flag 1 is FLAG_GRANT_READ_URI_PERMISSION,
            // which lets the chosen app read the content uri.
            intent.setFlags(268435456);
            intent.addFlags(1);
            Context context2 = JniHelper.instance.activity;
            String stringObj = context2 != null ? context2.getString(R.string.menu_open_with, new Object[0]) : "";
            context.startActivity(Intent.createChooser(intent, stringObj));
        } catch (Exception e) {
            return installResult;
        }
        return InstallResult.Started;
    }

    @Keep
    public static final String getApkPath() {
        ApplicationInfo applicationInfo;
        String str;
        // Reads mainActivity rather than activity; returns "" until attach sets it. sourceDir is
        // the path of the installed base APK.
        Context context = JniHelper.instance.mainActivity;
        return (context == null || (applicationInfo = context.getApplicationInfo()) == null || (str = applicationInfo.sourceDir) == null) ? "" : str;
    }

    @Keep
    public static final String getAppFilesDir() {
        return JniHelper.instance.filesDir;
    }

    @Keep
    public static final String getDeviceModel() {
        return TextFormat.concat(Build.MANUFACTURER, " ", Build.MODEL);
    }

    @Keep
    public static final String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @Keep
    public static final String getDownloadsDirPrivate() {
        return JniHelper.instance.downloadsDirPrivate;
    }

    @Keep
    public static final String getDownloadsDirPrivateSdcard() {
        return JniHelper.instance.downloadsDirPrivateSdcard;
    }

    @Keep
    public static final String getDownloadsDirPublic() {
        return JniHelper.instance.downloadsDirPublic;
    }

    @Keep
    public static final String getPackageVersion() {
        // Returns versionName from the package info. Gives "" without an activity, on lookup
        // failure or when versionName is null.
        String str;
        Context context = JniHelper.instance.activity;
        String str2 = "";
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                Context context2 = JniHelper.instance.activity;
                Intrinsics.checkNotNull(context2);
                str = packageManager.getPackageInfo(context2.getPackageName(), 0).versionName;
            } catch (Exception e) {
                str = "";
            }
            if (str != null) {
                str2 = str;
            }
        }
        return str2;
    }

    @Keep
    public static final long getPhysicalMemoryFreeSize() {
        // Both memory getters return byte counts from ActivityManager.MemoryInfo, or 0 without an
        // activity.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        Context context = JniHelper.instance.activity;
        if (context == null) {
            return 0L;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        long availMem;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            availMem = memoryInfo.availMem;
        } else {
            availMem = 0;
        }
        return availMem;
    }

    @Keep
    public static final long getPhysicalMemoryTotalSize() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        Context context = JniHelper.instance.activity;
        if (context == null) {
            return 0L;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        long totalMem;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            totalMem = memoryInfo.totalMem;
        } else {
            totalMem = 0;
        }
        return totalMem;
    }

    @Keep
    public static final long getProcessPhysicalMemorySize() {
        Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memoryInfo);
        // These stats are strings in kilobytes, hence the ×1024. Example: total-pss 200000 and
        // system 50000 give 150000 × 1024 = 153600000 bytes.
        String memoryStat = memoryInfo.getMemoryStat("summary.system");
        String memoryStat2 = memoryInfo.getMemoryStat("summary.total-pss");
        try {
            Intrinsics.checkNotNull(memoryStat);
            long parseLong = Long.parseLong(memoryStat) * 1024;
            Intrinsics.checkNotNull(memoryStat2);
            long parseLong2 = Long.parseLong(memoryStat2) * 1024;
            // The result is clamped at 0 when total-pss is not larger than the system figure. A
            // missing or non-numeric stat throws, and the method returns 0.
            return parseLong2 > parseLong ? parseLong2 - parseLong : 0L;
        } catch (Exception e) {
            return 0;
        }
    }
}
