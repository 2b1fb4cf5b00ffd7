package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import app.download.SavedFolderPermission;

import java.util.logging.Logger;

/**
 * The app's own merged helpers under this name: dp/px conversion, the open-folder-tree picker
 * Intent and the persisted permission of its result, and the task runner's log lines.
 */
public final class m0_2 {
    private m0_2() {
    }

    /** Pixels to dp on this device, rounded. */
    public static int t(int px) {
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /** dp to pixels on this device, rounded. */
    public static int u(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The system folder picker, opening at initialUri when one is given, asking for read and write. */
    public static Intent h(Uri initialUri) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        if (initialUri != null && Build.VERSION.SDK_INT >= 26) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri);
        }
        return intent;
    }

    /**
     * Keeps the folder the picker returned: takes the read/write permission it granted as a
     * persisted one. null when no folder came back, no permission was granted or it can't be kept.
     * newlyPersistedFlags holds only the flags that were not persisted before, so releasing them
     * gives back no older grant.
     */
    public static SavedFolderPermission H(Context context, Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            return null;
        }
        int granted = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (granted == 0) {
            return null;
        }
        int before = 0;
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().equals(uri)) {
                if (permission.isReadPermission()) {
                    before |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
                }
                if (permission.isWritePermission()) {
                    before |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                }
            }
        }
        try {
            context.getContentResolver().takePersistableUriPermission(uri, granted);
        } catch (SecurityException e) {
            return null;
        }
        return new SavedFolderPermission(uri, granted, granted & ~before);
    }

    /** One FINE log line of the task runner: queue, message and task. */
    public static void a(Logger logger, Object task, Object queue, String message) {
        logger.fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    /** A duration in nanoseconds as text, in the largest unit that fits (for example "12 ms"). */
    public static String n(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = ((nanos - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (nanos <= -999_500L) {
            text = ((nanos - 500_000L) / 1_000_000L) + " ms";
        } else if (nanos <= 0L) {
            text = ((nanos - 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500L) {
            text = ((nanos + 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500_000L) {
            text = ((nanos + 500_000L) / 1_000_000L) + " ms";
        } else {
            text = ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        return String.format("%6s", text);
    }
}
