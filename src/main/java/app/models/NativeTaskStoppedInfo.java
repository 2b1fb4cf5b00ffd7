/*
 * Holds a single task id that can be changed after creation. Equality and hashing depend only on
 * taskId, so changing it changes the hash of an object already stored as a key.
 */
package app.models;
import format.TextFormat;

public final class NativeTaskStoppedInfo {
    public static final NativeTaskCompanion Companion = new NativeTaskCompanion();

    /**
     * This is the only field, and it is read by equals, hashCode and toString.
     */
    public int taskId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTaskStoppedInfo)) {
            return false;
        }
        return this.taskId == ((NativeTaskStoppedInfo) obj).taskId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.taskId);
    }

    public final String toString() {
        return TextFormat.f(new StringBuilder("NativeTaskStoppedInfo(task_id="), this.taskId, ")");
    }
}
