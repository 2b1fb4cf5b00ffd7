/*
 * Keeps an in-memory, ordered list of Task objects plus a name, a timestamp and sort settings. The
 * list can be searched by taskId, and putTask inserts or replaces entries. EMPTY, instance and
 * shared are one and the same object, so any change made through one name is seen through the
 * others. Every lookup scans the list from the front and stops at the first Task with a matching
 * taskId.
 */
package app.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskList {
    /**
     * This single instance is mutable and shared, so it stays empty only as long as no caller adds
     * to it.
     */
    public static final TaskList EMPTY = new TaskList();
    /** EMPTY under the name the task list screen and FileCacheUtils read. */
    public static final TaskList instance = EMPTY;
    public static final TaskList shared = EMPTY;
    public long timestamp;
    public List tasks = new ArrayList();
    /** The same list as tasks, under the name the task list's select-all reads. */
    public final List items = tasks;
    public String name = new String();
    public SortOrder3 sortOrder = SortOrder3.Unsorted;
    public TaskColumn sortKey = TaskColumn.Name;

    /**
     * Returns the first Task whose taskId matches, or null when no Task matches.
     */
    public final Task findTask(int taskId) {
        for (Task task : (List<Task>) this.tasks) {
            if (task.taskId == taskId) {
                return task;
            }
        }
        return null;
    }

    /**
     * num must be non-null, because it is unboxed on every comparison. The method returns the
     * taskGuid of the first Task with a matching id, and returns null when that guid is null or
     * blank or when no id matches.
     */
    public final String getTaskName(Integer num) {
        for (Task task : (List<Task>) this.tasks) {
            if (task.taskId != num.intValue()) {
                continue;
            }
            String str = task.taskGuid;
            return (str == null || StringsKt.isBlank(str)) ? null : str;
        }
        return null;
    }

    /**
     * Returns the zero-based position of the first Task with a matching id. It returns null when
     * num is null or when no Task has that id.
     */
    public final Integer indexOfTask(Integer num) {
        if (num == null) {
            return null;
        }
        Iterator it = this.tasks.iterator();
        int i = 0;
        while (it.hasNext()) {
            Task task = (Task) it.next();
            int nextIndex = i + 1;
            // The counter goes negative only after more than Integer.MAX_VALUE elements, and in
            // that case the method throws before it could return a wrong index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (task.taskId == num.intValue()) {
                return i;
            }
            i = nextIndex;
        }
        return null;
    }

    /**
     * Replaces the first Task with the same taskId, keeping its position. When there is no such
     * Task, the new one is inserted at the front. For example, with ids [3, 5], putting id 5
     * updates index 1, while putting id 7 gives [7, 3, 5].
     */
    public final void putTask(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        List list = this.tasks;
        int i = 0;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                this.tasks.add(0, task);
                return;
            }
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (((Task) next).taskId == task.taskId) {
                break;
            } else {
                i = nextIndex;
            }
        }
        this.tasks.set(i, task);
    }
}
