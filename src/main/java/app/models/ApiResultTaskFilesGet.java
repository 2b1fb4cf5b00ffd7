package app.models;

import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Result of the task/files request: the task and its files, both optional.
 */
public final class ApiResultTaskFilesGet {
    public static final ApiResultTaskFilesGetCompanion Companion = new ApiResultTaskFilesGetCompanion();
    /** Only index 1, files, has a lazily built list serializer. */
    public static final Lazy[] typeSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(12))};
    public final Task task;
    public final List files;

    /**
     * Bits of seen mark supplied values: 1 task, 2 files. An unset task is a new default Task, an
     * unset files list is empty.
     */
    public ApiResultTaskFilesGet(int seen, Task task, List files) {
        this.task = (seen & 1) == 0 ? new Task(16383, null) : task;
        this.files = (seen & 2) == 0 ? new ArrayList() : files;
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTaskFilesGetCompanion is it. */
    public interface Companion {
    }
}
