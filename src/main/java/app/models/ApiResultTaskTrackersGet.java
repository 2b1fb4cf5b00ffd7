/*
 * Holds a reply carrying one Task and a list of trackers. The constructor's presenceMask chooses
 * between the supplied values and defaults: Task(16383, null) for task, a new empty ArrayList for
 * trackers. childSerializers has an entry only at index 1, the trackers slot, made from
 * ServiceProvider(16). ApiResultTaskTrackersGetSerializer reads that entry both when decoding and
 * when encoding.
 */
package app.models;

import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskTrackersGet {
    public static final ApiResultTaskTrackersGetCompanion Companion = new ApiResultTaskTrackersGetCompanion();
    public static final I7.e_2[] childSerializers = {null, I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(16))};
    public final Task task;
    public final List trackers;

    // Each bit of presenceMask tells whether the matching field was supplied; missing ones get defaults.
    public ApiResultTaskTrackersGet(int presenceMask, Task task, List trackers) {
        // For example, a mask of 2 keeps the given trackers and builds a default task, and a mask
        // of 0 defaults both.
        if ((presenceMask & 1) == 0) {
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }
        if ((presenceMask & 2) == 0) {
            this.trackers = (List) new ArrayList();
        } else {
            this.trackers = trackers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTaskTrackersGet)) {
            return false;
        }
        ApiResultTaskTrackersGet apiResultTaskTrackersGet = (ApiResultTaskTrackersGet) obj;
        if (!Intrinsics.areEqual(this.task, apiResultTaskTrackersGet.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackers, apiResultTaskTrackersGet.trackers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // task's hash times 31 plus the hash of trackers. Both are called directly, so both fields
        // must be non-null.
        return this.trackers.hashCode() + (this.task.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApiResultTaskTrackersGet(task=" + this.task + ", trackers=" + this.trackers + ')';
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTaskTrackersGetCompanion is it. */
    public interface Companion {
    }
}
