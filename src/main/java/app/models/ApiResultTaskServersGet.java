/*
 * Holds an immutable pairing of a Task with a list of servers, filled from a presence mask in the
 * constructor. The static block prepares serializers for the two fields. The task slot is null,
 * and the servers slot is built lazily on first use and also exposed wrapped in I7.e_2. equals and
 * hashCode rely on the equality of Task and of the list.
 */
package app.models;

import app.ui.ServiceProvider;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTaskServersGet {
    public final Task task;
    public final List servers;
    public static final ApiResultTaskServersGetCompanion Companion;
    public static final Lazy[] $childSerializers;
    /** The same lazy serializers under the name and wrapper that ApiResultTaskServersGetSerializer reads. */
    public static final I7.e_2[] childSerializers;

    static {
        Companion = new ApiResultTaskServersGetCompanion();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads run the initializer at once but keeps the first
        // value published. Index 0 (task) gets no entry and index 1 (servers) gets the lazy one.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(lazyThreadSafetyMode, new ServiceProvider(15))};
        childSerializers = new I7.e_2[]{null, new I7.e_2($childSerializers[1])};
    }

    /**
     * Bit 1 of i keeps task and bit 2 keeps servers. A clear bit gives a new Task(16383, null) or
     * a new empty ArrayList, so i = 2 with servers [a] yields a default task and [a].
     */
    public ApiResultTaskServersGet(int i, Task task, List servers) {
        super();
        if ((i & 1) != 0) {
            this.task = task;
        }
        else {
            this.task = new Task(16383, null);
        }

        if ((i & 2) != 0) {
            this.servers = servers;
        }
        else {
            ArrayList serverList = new ArrayList();
            this.servers = serverList;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResultTaskServersGet)) {
            return false;
        }

        ApiResultTaskServersGet apiResult = (ApiResultTaskServersGet) other;
        if (!Intrinsics.areEqual(this.task, apiResult.task)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.servers, apiResult.servers)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.task.hashCode();
        // The task hash times 31, plus the list hash. List.hashCode depends on element order, just
        // as List.equals does above.
        result = 31 * result + this.servers.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiResultTaskServersGet(task=");
        builder.append(this.task);
        builder.append(", servers=");
        builder.append(this.servers);
        builder.append(")");
        return builder.toString();
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTaskServersGetCompanion is it. */
    public interface Companion {
    }
}
