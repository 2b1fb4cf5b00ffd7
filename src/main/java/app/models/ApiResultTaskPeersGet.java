/*
 * Holds the answer to a task-peers query: one task, a list of peers and a peer-count block. The
 * bitmask constructor gives each absent part a fresh default, so a field is null only when null is
 * passed with its bit set. equals, hashCode and toString cover all three fields.
 */
package app.models;

import app.ui.ServiceProvider;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import lazy.LazyValue;
import lazy.Result;
import lazy.ThreadSafetyMode;

public final class ApiResultTaskPeersGet {

    public static final ApiResultTaskPeersGetCompanion Companion = new ApiResultTaskPeersGetCompanion();

    /**
     * Per-field serializer slots. Only index 1, the peers list, has one; it is created through
     * Result.of in PUBLICATION mode from ServiceProvider(14).
     */
    public static final LazyValue[] serializers = {null, Result.of(ThreadSafetyMode.PUBLICATION, new ServiceProvider(14)), null};

    public final Task task;

    public final List peers;

    public final CounterBlock peerCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResultTaskPeersGet)) {
            return false;
        }
        ApiResultTaskPeersGet apiResultTaskPeersGet = (ApiResultTaskPeersGet) obj;
        Task task = apiResultTaskPeersGet.task;

        if (!Intrinsics.areEqual(this.task, task)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peers, apiResultTaskPeersGet.peers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peerCount, apiResultTaskPeersGet.peerCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences all three fields, relying on the constructor's defaults to keep
        // them non-null.
        int taskHash = this.task.hashCode() * 31;
        int peersHash = (this.peers.hashCode() + taskHash) * 31;

        return this.peerCount.hashCode() + peersHash;
    }

    @Override
    public final String toString() {
        return "ApiResultTaskPeersGet(task=" + this.task + ", peers=" + this.peers + ", peer_count=" + this.peerCount + ")";
    }

    public ApiResultTaskPeersGet(int mask, Task task, List list, CounterBlock counterBlock) {
        if ((mask & 1) == 0) {
            // Mask 16383 has the 2 bit set, so the Task constructor turns the guid into null and
            // builds an otherwise empty default task.
            this.task = new Task(16383, null);
        } else {
            this.task = task;
        }

        if ((mask & 2) == 0) {
            this.peers = new ArrayList();
        } else {
            this.peers = list;
        }

        if ((mask & 4) == 0) {
            this.peerCount = new CounterBlock();
        } else {
            this.peerCount = counterBlock;
        }
    }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTaskPeersGetCompanion is it. */
    public interface Companion {
    }
}
