/*
 * Holds a list of task progress entries, and the bitmask constructor gives a new empty ArrayList
 * when the list is absent. The childSerializers lazy array supplies the list serializer, created
 * by ServiceProvider(24) in publication mode.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;

public final class NativeTasksProgressInfo {
    public static final NativeTasksProgressInfoCompanion Companion = new NativeTasksProgressInfoCompanion();
    /**
     * In publication mode several threads may run the initializer at the same time, but only one
     * result is kept and returned to all of them.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(24))};

    public final List tasks;

    /**
     * Creates a fresh list for each instance when bit 1 is clear, so no two instances share a
     * default list.
     */
    public NativeTasksProgressInfo(int seen, List tasks) {
        if ((seen & 1) == 0) {
            this.tasks = new ArrayList();
        } else {
            this.tasks = tasks;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NativeTasksProgressInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasks, ((NativeTasksProgressInfo) o).tasks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tasks.hashCode();
    }

    @Override
    public final String toString() {
        return "NativeTasksProgressInfo(tasks=" + this.tasks + ")";
    }
}
