package app.models;

import java.util.ArrayList;
import java.util.List;

import app.ui.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the result of getting connections info.
 */
public final class ApiResultTaskConnectionsGet {

    public static final ApiResultTaskConnectionsGetCompanion Companion = new ApiResultTaskConnectionsGetCompanion();

    public static final I7.e_2[] childSerializers;

    static {
        // Slots line up with field order; task at 0 is null because TaskSerializer is referenced
        // directly, and connections at 1 holds the only entry.
        childSerializers = new I7.e_2[]{
                null,
                I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(11))
        };
    }

    public final Task task;
    public final List connections;

    /**
     * Deserialization constructor: each bit of seen marks a field that was read, the others get their defaults.
     */
    public ApiResultTaskConnectionsGet(int seen, Task task, List connections) {
        if ((seen & 1) == 0) {
            // This default must stay equal to the value the serializer compares task against
            // before skipping it.
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }
        if ((seen & 2) == 0) {
            // Each instance built without connections gets its own new list rather than a shared
            // one.
            this.connections = new ArrayList<>();
        } else {
            this.connections = connections;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiResultTaskConnectionsGet)) return false;
        ApiResultTaskConnectionsGet that = (ApiResultTaskConnectionsGet) other;
        if (!Intrinsics.areEqual(task, that.task)) return false;
        if (!Intrinsics.areEqual(connections, that.connections)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = task.hashCode();
        result = result * 31 + connections.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ApiResultTaskConnectionsGet(task=" + task + ", connections=" + connections + ")";
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTaskConnectionsGetCompanion is it. */
    public interface Companion {
    }
}
