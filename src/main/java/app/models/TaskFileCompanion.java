/*
 * Returns the shared TaskFileSerializer.INSTANCE as the serializer for TaskFile.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TaskFileCompanion {
    public final KSerializer serializer() {
        return TaskFileSerializer.INSTANCE;
    }
}
