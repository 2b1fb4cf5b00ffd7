package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers a receiver for broadcasts that only holders of a permission may send (the system's
 * DownloadManager), exported so that the system can reach it on every API level.
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                        String broadcastPermission) {
        ContextCompat.registerReceiver(context, receiver, filter, broadcastPermission, null,
                ContextCompat.RECEIVER_EXPORTED);
    }
}
