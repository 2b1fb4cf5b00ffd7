/*
 * Tracks one app-update APK download through the platform DownloadManager. Its id, required
 * version code and update state live in static fields, and restoreDownloadState rebuilds them from
 * the id and version code saved in Settings2. notifyDownloadState classifies the download's
 * current state and checks the APK with isDownloadedApkValid. It then shows a failure or rejection
 * dialog, or posts a completion notification once per download id, with an optional dialog.
 * openDownloadedApk repeats the state and APK checks before handing the file to the installer, and
 * reset clears both the static and the saved state, optionally removing the download.
 */
package app.settings;

import android.app.Activity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.selvalio.android.MainActivity;
import com.selvalio.android.UpdateNotificationActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.SystemDownload;
import com.selvalio.android.core.common.System1;

import kotlin.NoWhenBranchMatchedException;

import app.ads.DialogActionListener;
import app.ads.NotificationHelper;
import app.ads.StringResolver;
import app.notify.NotificationChannels;
import app.util.StringResources;
import app.transfer.ApkInfo;
import app.transfer.DownloadInfo;
import app.transfer.InstallResult;

/**
 * All state lives in static fields, so INSTANCE and every caller share a single tracked download.
 */
public final class DownloadRecord {
    public static final DownloadRecord INSTANCE = new DownloadRecord();
    public static String versionName;
    /**
     * DownloadManager id of the tracked download; 0 means none, and reset only asks for removal
     * when it is positive.
     */
    public static long downloadId;
    /**
     * Version code the downloaded APK must carry exactly for isDownloadedApkValid to accept it;
     * reset sets it to 0, which can never pass because the version must also exceed 20261025.
     */
    public static int downloadVersionCode;
    /**
     * Set from the download's state by toUpdateState, set to Failed on a failed download, and set
     * back to Default by reset.
     */
    public static UpdateState updateState = UpdateState.Default;
    /**
     * The single-use token of the last update notification tap, written by
     * UpdateNotificationActivity and consumed by MainActivity under the INSTANCE lock.
     */
    public static String openToken;

    /** reset under the name the About screen calls. */
    public static void resetDownload(Context ctx, boolean cancel) {
        reset(ctx, cancel);
    }

    /**
     * Clears the tracked download; the removal has to run before downloadId is zeroed, since it
     * reads that id.
     */
    public static void reset(Context ctx, boolean cancel) {
        if (cancel && downloadId > 0) {
            SystemDownload.removeDownload(downloadId);
        }
        downloadId = 0;
        downloadVersionCode = 0;
        updateState = UpdateState.Default;
        Settings2 s = Settings2.instance;
        // Settings2's startTime, priority and totalBytes serve as the saved download id, version
        // code and last-notified id (see restoreDownloadState and notifyDownloadState); when all
        // three are already 0 the save is skipped, so an idle reset writes nothing.
        if (s.startTime == 0 && s.priority == 0 && s.totalBytes == 0) return;
        s.startTime = 0;
        s.priority = 0;
        s.totalBytes = 0;
        s.save(ctx);
    }

    /**
     * Returns a string resource resolved through JniHelper's current activity, or an empty string
     * when there is no activity.
     */
    public static String getStatusText() {
        Object[] args = new Object[0];
        Activity a = JniHelper.instance.activity;
        return a != null ? StringResources.getString(args, args.length, a, 2132017955, "getString(...)") : "";
    }

    /**
     * Refreshes updateState from the system download. A failed download is reported and cancelled,
     * a finished but invalid APK is reported and kept, and a valid one gets a notification unless
     * that id was already notified. The APK check runs on every call, even when the download is
     * not finished.
     */
    public static void notifyDownloadState(Context ctx, boolean showDialog) {
        app.transfer.DownloadState state = SystemDownload.getDownloadProgress(downloadId).state;
        updateState = toUpdateState(state);
        boolean validApk = isDownloadedApkValid(ctx);

        long dlId = downloadId;
        long totalBytes = Settings2.instance.totalBytes;

        NotificationCheckResult checkResult;
        switch (state.ordinal()) {
            case 5: // finished download
                if (!validApk) {
                    checkResult = NotificationCheckResult.Reject;
                } else if (dlId > 0 && dlId == totalBytes) {
                    checkResult = NotificationCheckResult.AlreadyNotified;
                } else {
                    checkResult = NotificationCheckResult.Notify;
                }
                break;
            case 2: // failed download
                checkResult = NotificationCheckResult.Failed;
                break;
            default:
                checkResult = NotificationCheckResult.Ignore;
                break;
        }

        switch (checkResult) {
            case Failed:
                updateState = UpdateState.Failed;
                // Dialogs appear only when ctx is a MainActivity; from any other context the
                // branch still resets.
                MainActivity ma1 = ctx instanceof MainActivity ? (MainActivity) ctx : null;
                if (ma1 != null) {
                    Object[] args = new Object[0];
                    Activity a1 = JniHelper.instance.activity;
                    String msg = a1 != null ? StringResources.getString(args, args.length, a1, 2132017951, "getString(...)") : "";
                    ma1.showAlertDialog(msg, null);
                }
                // Cancels and forgets the failed download and clears its saved fields.
                reset(ctx, true);
                return;
            case Reject:
                MainActivity ma2 = ctx instanceof MainActivity ? (MainActivity) ctx : null;
                if (ma2 != null) {
                    Object[] args = new Object[0];
                    Activity a2 = JniHelper.instance.activity;
                    String msg = a2 != null ? StringResources.getString(args, args.length, a2, 2132017937, "getString(...)") : "";
                    ma2.showAlertDialog(msg, null);
                }
                // Unlike the failed case, the download and its state are kept.
                return;
            case AlreadyNotified:
                return;
            case Notify:
                Context context = ctx;
                // Channels are created before the permission and channel checks below read them.
                NotificationHelper.createNotificationChannels(context);

                boolean granted = true;
                // From API 33 posting needs the runtime POST_NOTIFICATIONS grant (0 is
                // PERMISSION_GRANTED).
                if (Build.VERSION.SDK_INT >= 33) {
                    granted = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
                }

                boolean notificationsEnabled = true;
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationsEnabled = granted;
                }

                if (notificationsEnabled) {
                    NotificationManagerCompat manager = NotificationManagerCompat.from(context);
                    boolean enabled = manager.areNotificationsEnabled();
                    if (enabled) {
                        boolean canPost = true;
                        // From API 26 a missing channel, or one with importance 0
                        // (IMPORTANCE_NONE), also suppresses the notification.
                        if (Build.VERSION.SDK_INT >= 26) {
                            NotificationManager nm = context.getSystemService(NotificationManager.class);
                            NotificationChannel channel = nm != null ? NotificationChannels.getChannel(nm) : null;
                            if (channel == null || channel.getImportance() == 0) canPost = false;
                        }

                        if (canPost) {
                            // Tapping opens UpdateNotificationActivity; 16963 serves as both the
                            // PendingIntent request code and the notification id, so a repeat post
                            // replaces the earlier notification rather than adding one.
                            Intent intent = new Intent(context, UpdateNotificationActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                            intent.setFlags(603979776);

                            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                            PendingIntent pi = PendingIntent.getActivity(context, 16963, intent, 201326592);

                            // Posts on channel id CHANNEL_ID_TASK_FINISH; the title and text
                            // resources are the same ones the dialog below uses.
                            NotificationCompat.Builder nb = new NotificationCompat.Builder(context, "CHANNEL_ID_TASK_FINISH");
                            nb.setSmallIcon(context.getApplicationInfo().icon);
                            nb.setContentTitle(StringResolver.getFormattedString(new Object[0], 2132017938));
                            nb.setContentText(StringResolver.getFormattedString(new Object[0], 2132017640));
                            nb.setPriority(0);
                            nb.setContentIntent(pi);
                            nb.setAutoCancel(true);
                            Notification notification = nb.build();

                            boolean posted = true;
                            try {
                                // A SecurityException here leaves the id unrecorded, so a later
                                // call tries to notify again.
                                manager.notify(16963, notification);
                            } catch (SecurityException e) {
                                posted = false;
                            }
                            if (posted) {
                                Settings2 s = Settings2.instance;
                                // Records this id as notified, which sends later calls for the
                                // same download to the AlreadyNotified branch.
                                s.totalBytes = downloadId;
                                s.save(ctx);
                            }
                        }
                    }
                }

                // The dialog does not depend on whether the notification was posted; it needs
                // showDialog and a MainActivity that is not finishing.
                if (showDialog) {
                    MainActivity ma3 = ctx instanceof MainActivity ? (MainActivity) ctx : null;
                    if (ma3 != null && !ma3.isFinishing()) {
                        androidx.appcompat.app.AlertDialog.Builder ab = new androidx.appcompat.app.AlertDialog.Builder(ma3);
                        ab.setTitle(StringResolver.getFormattedString(new Object[0], 2132017938));
                        ab.setMessage(StringResolver.getFormattedString(new Object[0], 2132017640));
                        // OK hands the activity to DialogActionListener with 1; Cancel only
                        // dismisses the dialog.
                        ab.setPositiveButton(ma3.getString(android.R.string.ok), new DialogActionListener(1, ma3));
                        ab.setNegativeButton(ma3.getString(android.R.string.cancel), null);
                        ab.show();
                    }
                }
                return;
            default:
                return;
        }
    }

    /** isDownloadedApkValid under the name the update dialog calls. */
    public static boolean hasDownloadedApk(Context ctx) {
        return isDownloadedApkValid(ctx);
    }

    /**
     * Accepts the download only when the system reports it successful and the APK at its local
     * path has this app's package name, a version code equal to downloadVersionCode and above
     * 20261025, and signatures approved by SystemDownload.signaturesMatch. DownloadManager and
     * PackageManager come from JniHelper's current activity, not ctx, so with no activity the
     * result is false. Any exception is logged and also yields false, and the cursor is closed in
     * every case.
     */
    public static boolean isDownloadedApkValid(Context ctx) {
        boolean isValidApk;
        ApkInfo apkInfo = null;
        Cursor cursor = null;
        try {
            Context activityContext = JniHelper.instance.activity;
            DownloadManager dm = activityContext != null ? (DownloadManager) activityContext.getSystemService("download") : null;
            if (dm != null) {
                DownloadManager.Query q = new DownloadManager.Query().setFilterById(downloadId);
                cursor = dm.query(q);
            }
            Cursor c = cursor;
            if (c != null && c.moveToFirst()) {
                int colIdx = c.getColumnIndexOrThrow("status");
                int statusCode = c.getInt(colIdx);
                // 8: DownloadManager.STATUS_SUCCESSFUL
                if (statusCode == 8) {
                    int uriIdx = c.getColumnIndexOrThrow("local_uri");
                    String uriStr = c.getString(uriIdx);
                    // The file path comes from the local_uri column; a URI without a path skips
                    // the check and leaves the result false.
                    String filePath = Uri.parse(uriStr).getPath();
                    if (filePath != null) {
                        Context current = JniHelper.instance.activity;
                        if (current != null) {
                            PackageManager pm = current.getPackageManager();
                            boolean isAndroid10Plus = Build.VERSION.SDK_INT >= 29;
                            // GET_SIGNING_CERTIFICATES on API 29+, GET_SIGNATURES otherwise
                            int flags = isAndroid10Plus ? 134217728 : 64;

                            PackageInfo pkgInfo = pm.getPackageArchiveInfo(filePath, flags);
                            if (pkgInfo != null) {
                                boolean useOldPath = false;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    boolean hasSigningInfo = pkgInfo.signingInfo != null;
                                    // Only on API 29 exactly, when the archive parse returned no
                                    // signingInfo, is the archive parsed again with GET_SIGNATURES
                                    // (64); useOldPath is passed on to signaturesMatch.
                                    useOldPath = Build.VERSION.SDK_INT == 29 && !hasSigningInfo;
                                }

                                if (useOldPath) {
                                    pkgInfo = pm.getPackageArchiveInfo(filePath, 64);
                                }
                                if (pkgInfo != null) {
                                    // getPackageInfo throws NameNotFoundException if the package
                                    // is absent, and the catch turns that into a false result.
                                    PackageInfo installedInfo = pm.getPackageInfo(current.getPackageName(), flags);

                                    long version;
                                    // getLongVersionCode exists from API 28; older releases only
                                    // have the int versionCode.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        version = pkgInfo.getLongVersionCode();
                                    } else {
                                        version = pkgInfo.versionCode;
                                    }

                                    String pkgName = pkgInfo.packageName;

                                    boolean sigMatch = SystemDownload.signaturesMatch(pkgInfo, installedInfo, useOldPath);
                                    apkInfo = new ApkInfo(version, pkgName, sigMatch);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("CoreMobile.SystemDownload", "Failed to inspect downloaded APK: " + ex.getLocalizedMessage());
        } finally {
            if (cursor != null) cursor.close();
        }

        if (apkInfo == null) return false;

        String pkgName = ctx.getPackageName();

        int expectedVersion = downloadVersionCode;

        // The int downloadVersionCode is widened to long for the compare; e.g. after reset it is
        // 0, so only a version 0 APK could match, and the next check rejects that.
        boolean validPackage = apkInfo.packageName.equals(pkgName) && apkInfo.versionCode == ((long) expectedVersion);

        validPackage = validPackage && apkInfo.versionCode > 20261025;
        isValidApk = validPackage && apkInfo.signaturesMatch;

        return isValidApk;
    }

    /**
     * Hands the finished, validated APK to the installer through System1.openFile. The switch runs
     * on ActionResult ordinals, so its case numbers follow that enum's declaration order.
     */
    public static void openDownloadedApk(Context ctx) {
        InstallResult result = InstallResult.Failed;

        DownloadInfo dlInfo = SystemDownload.getDownloadProgress(downloadId);
        boolean validApk = isDownloadedApkValid(ctx);

        // Finished and valid opens the file, finished but invalid is rejected, and any other state
        // is ignored.
        ActionResult action = dlInfo.state == app.transfer.DownloadState.Finished ? (validApk ? ActionResult.Open : ActionResult.Reject) : ActionResult.Ignore;

        switch (action.ordinal()) {
            case 0:
                break;
            case 1:
                // Shows the message that notifyDownloadState's failed case shows, cancels and
                // forgets the download, then lets MainActivity refresh its update status.
                MainActivity ma = ctx instanceof MainActivity ? (MainActivity) ctx : null;
                if (ma != null) {
                    Object[] args = new Object[0];
                    Activity a = JniHelper.instance.activity;
                    String msg = a != null ? StringResources.getString(args, args.length, a, 2132017951, "getString(...)") : "";
                    ma.showAlertDialog(msg, null);
                }
                reset(ctx, true);
                if (ma != null) {
                    ma.refreshUpdateStatus(true);
                }
                break;
            case 2:
                Cursor cursor = null;
                Cursor cursor2 = null;
                try {
                    // Queries the download again and opens its file. The result stays Failed if
                    // there is no activity, no row, a status other than successful, or an
                    // exception.
                    DownloadManager.Query q = new DownloadManager.Query().setFilterById(downloadId);
                    Context activityContext = JniHelper.instance.activity;
                    DownloadManager dm = activityContext != null ? (DownloadManager) activityContext.getSystemService("download") : null;
                    if (dm != null) {
                        cursor = dm.query(q);
                    }
                    Cursor c = cursor;
                    if (c != null) {
                        cursor2 = c;
                        if (c.moveToFirst()) {
                            int statusIdx = c.getColumnIndexOrThrow("status");
                            int statusCode = c.getInt(statusIdx);
                            // 8: DownloadManager.STATUS_SUCCESSFUL
                            if (statusCode == 8) {
                                int uriIdx = c.getColumnIndexOrThrow("local_uri");
                                String localUri = c.getString(uriIdx);
                                String filePath = Uri.parse(localUri).getPath();
                                // A null path becomes an empty string instead of reaching
                                // getFileUri as null.
                                if (filePath == null) filePath = "";
                                result = System1.openFile(System1.getFileUri(filePath));
                            }
                        }
                    }
                } catch (Exception ex) {
                    Log.e("CoreMobile.SystemDownload", "open apk failed: " + ex.getLocalizedMessage());
                } finally {
                    if (cursor2 != null) cursor2.close();
                }
                // Started, PermissionRequired and AlreadyInProgress count as handled; every other
                // result, including the untouched Failed, shows the error dialog when ctx is a
                // MainActivity.
                if (result == InstallResult.Started || result == InstallResult.PermissionRequired || result == InstallResult.AlreadyInProgress) {
                    return;
                }
                MainActivity ma3 = ctx instanceof MainActivity ? (MainActivity) ctx : null;
                if (ma3 != null) {
                    Object[] args = new Object[0];
                    Activity a2 = JniHelper.instance.activity;
                    String msg = a2 != null ? StringResources.getString(args, args.length, a2, 2132017957, "getString(...)") : "";
                    ma3.showAlertDialog(msg, null);
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Collapses download states by ordinal into update states, with ordinals 1, 3 and 4 all
     * reported as Downloading; an ordinal above 5 throws.
     */
    public static UpdateState toUpdateState(app.transfer.DownloadState downloadState) {
        switch (downloadState.ordinal()) {
            case 0: return UpdateState.Default;
            case 1: return UpdateState.Downloading;
            case 2: return UpdateState.Failed;
            case 3: return UpdateState.Downloading;
            case 4: return UpdateState.Downloading;
            case 5: return UpdateState.Success;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Rebuilds the tracked download from Settings2, where startTime serves as the download id and
     * priority as its required version code.
     */
    public static void restoreDownloadState(Context ctx) {
        Settings2 s = Settings2.instance;
        long startTime = s.startTime;
        int priority = s.priority;

        app.transfer.DownloadState downloadState = SystemDownload.getDownloadProgress(startTime).state;

        // A saved version of 0, or a download the system reports as Unknown, counts as not
        // initialized. isVersionValid is true for a saved version at or below 20261025; e.g.
        // priority 20261026 with a known state leads to Restore, while 20261025 leads to
        // ClearInstalled.
        boolean isInitialized = priority > 0 && downloadState != app.transfer.DownloadState.Unknown;
        boolean isVersionValid = 20261025 >= priority;

        RestoreMode mode = !isInitialized ? RestoreMode.ClearMissing : isVersionValid ? RestoreMode.ClearInstalled : RestoreMode.Restore;

        // Switches on RestoreMode ordinals, so the case numbers follow that enum's declaration
        // order.
        switch (mode.ordinal()) {
            case 0:
                DownloadedRecord record = null;
                // Restores only with a positive saved id, a positive version and a known state;
                // otherwise it clears everything without cancelling.
                if (startTime > 0 && priority > 0 && downloadState != app.transfer.DownloadState.Unknown) {
                    UpdateState state = toUpdateState(downloadState);
                    record = new DownloadedRecord(startTime, priority, state);
                }
                if (record == null) {
                    reset(ctx, false);
                    return;
                }

                downloadId = record.downloadId;
                downloadVersionCode = record.targetVersionCode;
                updateState = record.state;
                // A download that has already finished gets its notification check now, without a
                // dialog; the totalBytes check there stops a second notification for the same id.
                if (updateState == UpdateState.Success) {
                    notifyDownloadState(ctx, false);
                    return;
                }
                return;
            case 1:
                // The saved id and version are loaded first, so that reset(ctx, true) can find and
                // remove that download before clearing it.
                downloadId = startTime;
                downloadVersionCode = priority;
                reset(ctx, true);
                return;
            case 2:
                // Clears the saved fields without touching the system download.
                reset(ctx, false);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
