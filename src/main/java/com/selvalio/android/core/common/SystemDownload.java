/*
 * Manages the app's self-update: it finds or enqueues the APK download in the system
 * DownloadManager, reports its progress, removes it, and installs the result either through the
 * system installer activity or through a PackageInstaller session launched on appScope. Each
 * method that touches DownloadManager, PackageManager or app folders gets its context from
 * JniHelper.INSTANCE, and falls back to a neutral result or does nothing when that context is
 * null. installState holds an AtomicInteger used as a claim on the session install:
 * startSessionInstall moves it from -1 to -2 and puts it back to -1 on each early exit.
 * DownloadCompleteReceiver reacts only to completion of the download whose id DownloadRecord
 * tracks. signaturesMatch and setsMatch compare SHA-256 digests of signer certificates between a
 * downloaded and an installed package.
 */
package com.selvalio.android.core.common;

import app.transfer.DownloadInfo;
import app.transfer.DownloadInstallCall;
import app.transfer.DownloadState;
import app.transfer.EventHandler;
import app.transfer.InstallResult;
import transfer.PendingRequest;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.webkit.compat.MultiTypeHandler;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.ArraysKt;

/**
 * Download and install helpers built on the system DownloadManager and PackageInstaller.
 */
public final class SystemDownload {
    private static final String TAG = "CoreMobile.SystemDownload";

    public static boolean flag;

    /** Whether MainApplication has registered downloadCompleteReceiver in this process. */
    public static boolean receiverRegistered;

    /** Announces the update download when the system reports it complete. */
    public static final android.content.BroadcastReceiver downloadCompleteReceiver = new DownloadCompleteReceiver();

    /**
     * DOWNLOAD_COMPLETE for the tracked update download: its state is checked and a valid APK is
     * announced (no dialog from a receiver).
     */
    public static final class DownloadCompleteReceiver extends android.content.BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            // The extra defaults to -1 when absent, so a broadcast without an id, and any download
            // other than the tracked update, is ignored.
            if (id <= 0 || id != app.settings.DownloadRecord.downloadId) return;
            app.settings.DownloadRecord.notifyDownloadState(context, false);
        }
    }

    public static final SystemDownload INSTANCE = new SystemDownload();

    /**
     * installSession and startSessionInstall cast installState.target to AtomicInteger, so it must
     * hold one; that value is the session-install claim.
     */
    public static final MultiTypeHandler installState = new MultiTypeHandler(7);
    public static final PendingRequest installMutex = new PendingRequest(0);

    /** The install session being tracked, as installState holds it: its id, -1 for none, -2 while one is being started. */
    public static AtomicInteger installSession() {
        return (AtomicInteger) installState.target;
    }

    public static final CoroutineScope appScope;

    static {
        // Reading this field initialises the dispatcher holder before the scope is built
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Coroutines launched on appScope, such as the session install, run on the main dispatcher
        // that MainDispatcherLoader supplies.
        appScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
    }

    /**
     * Enqueue a download task. If a download with the same URL already exists, return its id.
     *
     * @param url Download url
     * @param description Download description
     * @return returns a download id, or 0 when the DownloadManager is unavailable
     */
    public static long enqueueDownload(@NonNull String url, @NonNull String description) {
        long currentDownloadId = 0L;

        Cursor cursor = null;
        try {
            // Failed downloads are left out of the filter, so a URL whose earlier download failed
            // gets a fresh enqueue, while a finished or still running one is reused.
            DownloadManager.Query query =
                    new DownloadManager.Query()
                            .setFilterByStatus(
                                    DownloadManager.STATUS_RUNNING
                                            | DownloadManager.STATUS_PENDING
                                            | DownloadManager.STATUS_PAUSED
                                            | DownloadManager.STATUS_SUCCESSFUL);

            // Without a context no manager is queried, the cursor stays null and the search finds
            // nothing.
            Context ctx = JniHelper.INSTANCE.context;
            DownloadManager dm = (DownloadManager) (ctx != null ? ctx.getSystemService(Context.DOWNLOAD_SERVICE) : null);
            if (dm != null) {
                cursor = dm.query(query);
            }

            if (cursor != null && cursor.moveToFirst()) {
                int len = cursor.getCount();
                // Rows are walked in cursor order and the first row whose uri equals url wins;
                // with no match the id stays 0 and a new request is made.
                for (int i = 0; i < len; i++) {
                    String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
                    if (Objects.equals(uri, url)) {
                        currentDownloadId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                        break;
                    }

                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // A failed search is only logged; the method still goes on to enqueue.
            Log.e(TAG, "search DownloadManager failed: " + e.getLocalizedMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (currentDownloadId != 0L) return currentDownloadId;

        Context ctx = JniHelper.INSTANCE.context;
        DownloadManager dm = (DownloadManager) (ctx != null ? ctx.getSystemService(Context.DOWNLOAD_SERVICE) : null);
        if (dm == null) {
            return 0L;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        List<String> split = Arrays.asList("update", "selvalio.apk");
        String downloadsDir = Environment.DIRECTORY_DOCUMENTS;
        // The file lands at Documents/update/selvalio.apk under the app's external files folder.
        // Every new download gets this same path.
        request.setDestinationInExternalFilesDir(ctx, downloadsDir, String.join("/", split));

        // An empty description leaves the DownloadManager's default description in place.
        if (!description.isEmpty()) {
            request.setDescription(description);
        }

        // The id the DownloadManager assigns here is the one removeDownload and
        // getDownloadProgress take.
        return dm.enqueue(request);
    }

    /**
     * Looks the download up by id and removes it only when a row with a non-null uri is found; a
     * failed query, an unknown id or a missing context leaves everything untouched.
     */
    public static void removeDownload(long downloadId) {
        var downloadedUri = "";
        Cursor cursor = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Context ctx = JniHelper.INSTANCE.context;
            DownloadManager dm = (DownloadManager) (ctx != null ? ctx.getSystemService(Context.DOWNLOAD_SERVICE) : null);
            if (dm != null) {
                cursor = dm.query(query);
            }

            if (cursor != null && cursor.moveToFirst()) {
                String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
                if (uri != null) {
                    downloadedUri = uri;
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (downloadedUri.isEmpty()) return;
        Context ctx = JniHelper.INSTANCE.context;
        DownloadManager dm = (DownloadManager) (ctx != null ? ctx.getSystemService(Context.DOWNLOAD_SERVICE) : null);
        int itemCount = 0;
        if (dm != null) {
            // remove returns how many downloads it removed, so the log shows 0 when nothing was
            // removed or no manager was available.
            itemCount = dm.remove(downloadId);
        }
        Log.d(TAG, "Removed " + itemCount + " file from DownloadManager cache folder");
    }

    /**
     * Return the cache folder
     *
     * @return cache folder, or an empty string if it is unavailable
     */
    public static String getCachePath() {
        String path = "";
        Context ctx = JniHelper.INSTANCE.context;
        if (ctx != null) {
            File cacheDir = ctx.getCacheDir();
            if (cacheDir != null) {
                String cachePath = cacheDir.getAbsolutePath();
                if (cachePath != null) {
                    path = cachePath;
                }
            }
        }

        return path;
    }

    /**
     * Get the Documents folder path inside the app's external files folder
     *
     * @return Documents folder path, or an empty string if it is unavailable
     */
    public static String getDocumentsPath() {
        String path = "";
        Context ctx = JniHelper.INSTANCE.context;
        if (ctx != null) {
            // getExternalFilesDir can return null when external storage is unavailable, which
            // yields the empty string.
            File documentsDir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (documentsDir != null) {
                String documentsPath = documentsDir.getAbsolutePath();
                if (documentsPath != null) {
                    path = documentsPath;
                }
            }
        }

        return path;
    }

    /**
     * Reads byte counts and status for one download and turns them into a DownloadState and a 0 to
     * 100 percentage; with no matching row all three stay 0, giving Unknown at 0%. Query errors
     * are not caught here, though the cursor is still closed.
     */
    public static DownloadInfo getDownloadProgress(long downloadId) {
        long downloaded = 0;
        long total = 0;
        int status = 0;

        Cursor cursor = null;
        try {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Context ctx = JniHelper.INSTANCE.context;
            DownloadManager dm = (DownloadManager) (ctx != null ? ctx.getSystemService(Context.DOWNLOAD_SERVICE) : null);
            if (dm != null) {
                cursor = dm.query(query);
            }

            if (cursor != null && cursor.moveToFirst()) {
                downloaded = cursor.getInt(cursor.getColumnIndexOrThrow("bytes_so_far"));
                total = cursor.getInt(cursor.getColumnIndexOrThrow("total_size"));
                status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        var downloadState = DownloadState.Unknown;
        var progress = 0;
        if (total > 0) {
            // Example: 512 of 2048 bytes gives 51200 / 2048 = 25; the clamp keeps odd counts, such
            // as more bytes than the total, inside 0 to 100. A total of 0 or less leaves progress
            // at 0.
            progress = (int) (downloaded * 100 / total);
            progress = Math.max(0, Math.min(100, progress));
        }
        switch (status) {
            case DownloadManager.STATUS_PAUSED:
                downloadState = DownloadState.Paused;
                break;
            case DownloadManager.STATUS_PENDING:
                downloadState = DownloadState.Pending;
                break;
            case DownloadManager.STATUS_RUNNING:
                downloadState = DownloadState.Downloading;
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                downloadState = DownloadState.Finished;
                // A finished download always reports 100, whatever the byte counts said.
                progress = 100;
                break;
            case DownloadManager.STATUS_FAILED:
                downloadState = DownloadState.Failed;
                break;
            // Status 0 means no row was read, so the state stays Unknown and progress keeps its
            // computed value, which is 0 in that case.
            case 0:
                break;
            default:
                // Unrecognised status codes report no progress
                progress = 0;
                break;
        }

        return new DownloadInfo(downloadState, progress);
    }

    /** Starts installing the APK behind the given content uri and reports the outcome. */
    public static InstallResult installApk2(@NonNull Uri fileUri) {
        Context ctx = JniHelper.INSTANCE.context;
        if (ctx == null) return InstallResult.Failed;

        try {
            Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent settingsIntent = new Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + ctx.getPackageName())
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            int api = Build.VERSION.SDK_INT;
            boolean isContent = Objects.equals(fileUri.getScheme(), "content");
            // Below Android O there is no per-app install permission, so it counts as granted.
            boolean hasPermission = api < Build.VERSION_CODES.O || ctx.getPackageManager().canRequestPackageInstalls();
            boolean hasInstaller = installIntent.resolveActivity(ctx.getPackageManager()) != null;
            boolean canOpenSettings = settingsIntent.resolveActivity(ctx.getPackageManager()) != null;

            // The route starts as NoInstaller and the checks run in order: a non-content uri
            // first, then a missing install permission (NoInstaller stays if the settings screen
            // cannot be opened), then Android Q and later use a session, and older versions use
            // the installer activity only if one resolves. Example: a content uri on API 29 with
            // permission granted goes to StartSessionInstaller even if hasInstaller is false.
            ApiResultHttpsCertGet route = ApiResultHttpsCertGet.NoInstaller;
            if (!isContent) {
                route = ApiResultHttpsCertGet.InvalidUri;
            } else if (api >= Build.VERSION_CODES.O && !hasPermission) {
                if (canOpenSettings) {
                    route = ApiResultHttpsCertGet.OpenPermissionSettings;
                }
            } else if (api >= Build.VERSION_CODES.Q) {
                route = ApiResultHttpsCertGet.StartSessionInstaller;
            } else if (hasInstaller) {
                route = ApiResultHttpsCertGet.StartLegacyInstaller;
            }

            switch (route) {
                case InvalidUri:
                    return InstallResult.InvalidUri;
                case NoInstaller:
                    return InstallResult.NoInstaller;
                case OpenPermissionSettings:
                    // Only the settings screen opens; nothing is installed on this call, so the
                    // caller must try again once the permission is granted.
                    ctx.startActivity(settingsIntent);
                    return InstallResult.PermissionRequired;
                case StartLegacyInstaller:
                    ctx.startActivity(installIntent);
                    return InstallResult.Started;
                case StartSessionInstaller:
                    if (startSessionInstall(fileUri)) return InstallResult.Started;
                    // A false from startSessionInstall is reported as AlreadyInProgress, which
                    // also covers a missing context or an existing session of this app.
                    return InstallResult.AlreadyInProgress;
                case Unsupported:
                    return InstallResult.Unsupported;
                case Unset:
                    return InstallResult.Failed;
            }

            // Each listed constant returns, so this throw is reached only for a route value
            // without a case; like any other exception it is caught below and turned into Failed.
            throw new NoWhenBranchMatchedException();
        } catch (Exception e) {
            // Any exception, including one rethrown by startSessionInstall, ends in Failed.
            Log.e(TAG, "Failed in installApk()" + e.getLocalizedMessage());
        }
        return InstallResult.Failed;
    }

    /**
     * Claims installState, checks that this app has no open PackageInstaller sessions, then
     * launches DownloadInstallCall on appScope and returns true. Every early exit puts the claim
     * back from -2 to -1; after a launch this method leaves it at -2, so later calls return false
     * until installState's value is set back to -1.
     */
    public static boolean startSessionInstall(@NonNull Uri fileUri) {
        // -1 means free, -2 means claimed while a session install is being started
        if (!((AtomicInteger) installState.target).compareAndSet(-1, -2)) {
            return false;
        }

        Context ctx = JniHelper.INSTANCE.context;
        if (ctx != null) {
            ctx = ctx.getApplicationContext();
        }

        AtomicInteger claim = (AtomicInteger) installState.target;
        if (ctx == null) {
            claim.compareAndSet(-2, -1);
            return false;
        }

        PackageInstaller packageInstaller;
        try {
            PackageManager pm = ctx.getPackageManager();
            packageInstaller = pm.getPackageInstaller();

            var pendingInstalls =
                    packageInstaller.getMySessions().stream()
                            .map(PackageInstaller.SessionInfo::getAppPackageName)
                            .collect(Collectors.toList());
            // Any session this app owns blocks a new one, whatever its package; the mapped names
            // are used only for the emptiness check.
            if (!pendingInstalls.isEmpty()) {
                claim.compareAndSet(-2, -1);
                return false;
            }
        } catch (Exception e) {
            claim.compareAndSet(-2, -1);
            // The claim is released before rethrowing, so a failure here does not leave later
            // installs blocked.
            throw e;
        }

        // launch returns at once; true means only that the install coroutine was started, not that
        // installation succeeded.
        BuildersKt.launch(appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadInstallCall(ctx, fileUri, packageInstaller, null));

        return true;
    }

    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(bytes);
        // The 32-byte digest is joined with no separator, prefix or postfix and no limit (-1),
        // each byte converted by the EventHandler(2) transform.
        return ArraysKt.joinToString(hash, "", "", "", -1, "...", new EventHandler(2));
    }

    // Compares the SHA-256 digests of the signer certificates of two packages
    public static boolean signaturesMatch(PackageInfo downloadedPkg, PackageInfo installedPkg, boolean useOldPath) throws NoSuchAlgorithmException {
        // From Android Q on, SigningInfo is read; older versions fall back to the legacy
        // signatures field on both packages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LinkedHashSet<String> downloadedSigners = new LinkedHashSet<>();
            LinkedHashSet<String> installedSigners = new LinkedHashSet<>();
            // This branch reads the downloaded package through the legacy signatures field and the
            // installed one through its content signers, then needs the two sets to be equal.
            if (useOldPath) {
                Signature[] downloadedSigs = downloadedPkg.signatures;
                // A missing array counts as no signers; an empty set on either side then fails the
                // comparison in setsMatch.
                if (downloadedSigs == null) downloadedSigs = new Signature[0];

                for (Signature sig : downloadedSigs) {
                    byte[] sigBytes = sig.toByteArray();
                    downloadedSigners.add(sha256Hex(sigBytes));
                }

                SigningInfo installedInfo = installedPkg.signingInfo;
                Signature[] installedSigs = null;
                if (installedInfo != null) {
                    installedSigs = installedInfo.getApkContentsSigners();
                }
                if (installedSigs == null) installedSigs = new Signature[0];

                for (Signature sig : installedSigs) {
                    byte[] sigBytes = sig.toByteArray();
                    installedSigners.add(sha256Hex(sigBytes));
                }

                // Exact set equality is needed on this path.
                return setsMatch(downloadedSigners, installedSigners, false);
            }

            SigningInfo downloadedInfo = downloadedPkg.signingInfo;
            SigningInfo installedInfo = installedPkg.signingInfo;
            // Without signing info on either package there is nothing to compare, so the check
            // fails.
            if (downloadedInfo == null || installedInfo == null) return false;

            // With several signers there is no single signing history, so the current content
            // signers must match exactly. With one signer each, the downloaded certificate history
            // may hold more entries than the installed set, which allows a rotated key.
            boolean preferContents = downloadedInfo.hasMultipleSigners() || installedInfo.hasMultipleSigners();
            Signature[] downloadedSigs = preferContents
                    ? downloadedInfo.getApkContentsSigners()
                    : downloadedInfo.getSigningCertificateHistory();
            Signature[] installedSigs = installedInfo.getApkContentsSigners();

            if (downloadedSigs == null) downloadedSigs = new Signature[0];
            for (Signature sig : downloadedSigs) {
                byte[] sigBytes = sig.toByteArray();
                downloadedSigners.add(sha256Hex(sigBytes));
            }

            if (installedSigs == null) installedSigs = new Signature[0];
            for (Signature sig : installedSigs) {
                byte[] sigBytes = sig.toByteArray();
                installedSigners.add(sha256Hex(sigBytes));
            }

            // requireAll is true only when both packages have a single signer, so the downloaded
            // history must contain every installed signer. Example: installed {A} with downloaded
            // history {A, B} passes; installed {A} with history {B} fails.
            return setsMatch(downloadedSigners, installedSigners, !preferContents);
        } else {
            Signature[] downloadedSigs = downloadedPkg.signatures;
            if (downloadedSigs == null) downloadedSigs = new Signature[0];
            LinkedHashSet<String> downloadedSigners = new LinkedHashSet<>();
            for (Signature sig : downloadedSigs) {
                byte[] sigBytes = sig.toByteArray();
                downloadedSigners.add(sha256Hex(sigBytes));
            }

            Signature[] installedSigs = installedPkg.signatures;
            if (installedSigs == null) installedSigs = new Signature[0];
            LinkedHashSet<String> installedSigners = new LinkedHashSet<>();
            for (Signature sig : installedSigs) {
                byte[] sigBytes = sig.toByteArray();
                installedSigners.add(sha256Hex(sigBytes));
            }

            // Before Q both packages use the legacy field and their signer sets must be equal.
            return setsMatch(downloadedSigners, installedSigners, false);
        }
    }

    /**
     * In each call from signaturesMatch, existing is the downloaded set and current the installed
     * set. An empty installed set never matches, even when the downloaded set is empty too, so a
     * package with no readable signers is rejected. Example: existing {A, B} and current {A} give
     * true with requireAll and false without.
     */
    public static boolean setsMatch(LinkedHashSet<String> existing, LinkedHashSet<String> current, boolean requireAll) {
        if (current.isEmpty()) return false;
        if (requireAll) {
            return existing.containsAll(current);
        }
        return existing.equals(current);
    }
}
