/*
 * Groups an Activity, a Uri and a parent of the same type with mutable collections: per-Uri child
 * metadata, a set of seen keys, a progress counter that starts at 0, and a start value.
 */
package app.transfer;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;

import com.selvalio.android.core.common.FileSystem;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FileTransferState {
    public final Activity context;
    /**
     * An insertion-ordered map from each Uri to its own map of ChildMetadata keyed by string; it
     * starts empty.
     */
    public final LinkedHashMap<android.net.Uri, java.util.Map<String, ChildMetadata>> entries;
    public int progress;
    public final LinkedHashSet seenKeys;
    public long startTimeNanos;
    public final FileTransferState parent;
    public final Uri uri;

    public FileTransferState(Activity activity, Uri uri, FileTransferState parent) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.uri = uri;
        this.parent = parent;
        // startTimeNanos starts from the current FileSystem.generation value rather than from a
        // clock reading.
        this.startTimeNanos = FileSystem.generation.get();
        this.entries = new LinkedHashMap();
        this.seenKeys = new LinkedHashSet();
        SystemClock.elapsedRealtimeNanos();
    }
}
