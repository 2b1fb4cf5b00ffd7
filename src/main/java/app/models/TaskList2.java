/*
 * Holds a list of items, using the empty list when bit 1 of the presence mask is clear; getFiles
 * returns that same list.
 */
package app.models;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import java.util.List;

public final class TaskList2 {
    public static final TaskListCompanion Companion = new TaskListCompanion();
    /**
     * Single lazy slot for the items list serializer, created by LazyReflectionProvider(0).
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyReflectionProvider(0))};

    public final List items;

    public TaskList2(int seen, List items) {
        if ((seen & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
    }

    /** The snapshot files (items) under the name the file selection screen reads. */
    public final List getFiles() {
        return this.items;
    }
}
