/*
 * Handles status broadcasts from package-installer sessions and acts only on the
 * SESSION_API_PACKAGE_INSTALLED action. It lists this app's own installer sessions and classifies
 * the reported session id against the one held in SystemDownload.installState. That class and the
 * installer status are then mapped to an UpdateOutcome. Each outcome does nothing, opens the
 * installer's confirmation screen, restores and resets DownloadRecord, or shows a cancelled or
 * failed toast. Branches that end the session clear the tracked id only while it still matches the
 * reported one.
 */
package com.selvalio.android;

import binding.FragmentHomeBinding;

import app.ads.UpdateOutcome;
import app.settings.DownloadRecord;
import model.SessionState;
import app.webkit.compat.MultiTypeHandler;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.selvalio.android.core.common.SystemDownload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

public final class PackageInstallStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent statusIntent) {
        int intExtra;
        UpdateOutcome sessionApiUpdateEvent;
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(statusIntent, "statusIntent");
        if (Intrinsics.areEqual(statusIntent.getAction(), "com.selvalio.android.apis.content.SESSION_API_PACKAGE_INSTALLED")) {
            // A missing session id reads as -1, which is classed Invalid below.
            intExtra = statusIntent.getIntExtra(PackageInstaller.EXTRA_SESSION_ID, -1);
            try {
                Iterable<PackageInstaller.SessionInfo> mySessions = context.getPackageManager().getPackageInstaller().getMySessions();
                Intrinsics.checkNotNullExpressionValue(mySessions, "getMySessions(...)");
                // Holds the session ids of this app's own installer sessions. If listing them
                // throws, the broadcast is dropped after logging.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mySessions, 10));
                Iterator it = mySessions.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((PackageInstaller.SessionInfo) it.next()).getSessionId()));
                }
            } catch (Exception e) {
                Log.e("PackageInstallStatus", "Failed to inspect package installer sessions", e);
                return;
            }
            SystemDownload systemDownload = SystemDownload.INSTANCE;
            systemDownload.getClass();
            MultiTypeHandler multiTypeHandler = SystemDownload.installState;
            // Match the reported session against the one this app is tracking
            SessionState sessionState;
            if (intExtra < 0) {
                sessionState = SessionState.Invalid;
            } else {
                // Worked cases: tracked 7 and reported 7 gives Current. Tracked -1, reported 42,
                // with own sessions [42] or no sessions at all, gives Restored. Tracked 7 and
                // reported 42 gives Stale.
                int currentSessionId = ((AtomicInteger) multiTypeHandler.target).get();
                if (currentSessionId == intExtra) {
                    sessionState = SessionState.Current;
                } else if (currentSessionId == -1 && (arrayList.isEmpty() || arrayList.contains(Integer.valueOf(intExtra)))) {
                    sessionState = SessionState.Restored;
                } else {
                    sessionState = SessionState.Stale;
                }
            }
            // A missing status defaults to 1, PackageInstaller.STATUS_FAILURE, so it ends up
            // Failed.
            int intExtra2 = statusIntent.getIntExtra(PackageInstaller.EXTRA_STATUS, 1);
            // On API 33 and above the nested intent is read through a helper; older releases use
            // the untyped getParcelableExtra.
            Intent sessionApiPackageInstalledIntent = Build.VERSION.SDK_INT >= 33
                    ? (Intent) FragmentHomeBinding.getIntentExtra(statusIntent)
                    : (Intent) statusIntent.getParcelableExtra(Intent.EXTRA_INTENT);
            // Invalid or Stale sessions are ignored whatever the status. Otherwise
            // STATUS_PENDING_USER_ACTION (-1) needs a confirmation intent and counts as failed
            // without one. STATUS_SUCCESS (0) succeeds, STATUS_FAILURE_ABORTED (3) is a cancel,
            // and any other code fails.
            sessionApiUpdateEvent = (sessionState == SessionState.Invalid || sessionState == SessionState.Stale) ? UpdateOutcome.Ignore : intExtra2 == -1 ? sessionApiPackageInstalledIntent != null ? UpdateOutcome.LaunchConfirmation : UpdateOutcome.Failed : intExtra2 == 0 ? UpdateOutcome.Succeeded : intExtra2 == 3 ? UpdateOutcome.Cancelled : UpdateOutcome.Failed;
            // The switch goes by enum ordinal, so reordering the UpdateOutcome constants would
            // change which branch runs.
            switch (sessionApiUpdateEvent.ordinal()) {
                case 0:
                    return;
                case 1:
                    try {
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, required to start an activity from
                        // a receiver's non-activity context.
                        context.startActivity(sessionApiPackageInstalledIntent.addFlags(268435456));
                        return;
                    } catch (Exception e) {
                        systemDownload.getClass();
                        Object obj = SystemDownload.installState.target;
                        // compareAndSet clears the tracked id only while it still equals this
                        // session, so a newer session stored in the meantime is kept.
                        if (intExtra >= 0) {
                            ((AtomicInteger) obj).compareAndSet(intExtra, -1);
                        }
                        Log.e("PackageInstallStatus", "Failed to open package installer confirmation", e);
                        Toast.makeText(context, R.string.update_failed_toast, 1).show();
                        return;
                    }
                case 2:
                    if (intExtra >= 0) {
                        ((AtomicInteger) multiTypeHandler.target).compareAndSet(intExtra, -1);
                    }
                    DownloadRecord downloadRecord = DownloadRecord.INSTANCE;
                    downloadRecord.getClass();
                    // On success the tracked id is cleared first, then DownloadRecord state is
                    // restored before reset is called with true.
                    DownloadRecord.restoreDownloadState(context);
                    downloadRecord.getClass();
                    DownloadRecord.reset(context, true);
                    return;
                case 3:
                    if (intExtra >= 0) {
                        ((AtomicInteger) multiTypeHandler.target).compareAndSet(intExtra, -1);
                    }
                    // The cancel toast uses the short length (0); the failure toasts use the long
                    // length (1).
                    Toast.makeText(context, R.string.update_cancelled_toast, 0).show();
                    return;
                case 4:
                    systemDownload.getClass();
                    Object obj2 = SystemDownload.installState.target;
                    if (intExtra >= 0) {
                        ((AtomicInteger) obj2).compareAndSet(intExtra, -1);
                    }
                    // Only this failure branch logs the raw status code and the installer's status
                    // message.
                    Log.e("PackageInstallStatus", "Package install failed: status=" + intExtra2 + ", message=" + statusIntent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                    Toast.makeText(context, R.string.update_failed_toast, 1).show();
                    return;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
