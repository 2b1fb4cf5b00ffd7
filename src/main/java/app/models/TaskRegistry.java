/*
 * Process-wide singleton holding a mutable list of tasks, created empty when the class loads.
 */
package app.models;

import java.util.ArrayList;
import java.util.Iterator;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRegistry {
    public static final TaskRegistry INSTANCE;
    public ArrayList tasks;

    static {
        TaskRegistry registry = new TaskRegistry();
        registry.tasks = new ArrayList();
        INSTANCE = registry;
    }

    /**
     * taskId must be non-null. The list contents alone decide the outcome, and the thrown
     * exception is built by StringResources.unexpectedElement from the iterator.
     */
    public final void ensureNoTasks(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Iterator iterator = this.tasks.iterator();
        // Any element in the list is a failure.
        if (iterator.hasNext()) {
            throw StringResources.unexpectedElement(iterator);
        }
    }
}
