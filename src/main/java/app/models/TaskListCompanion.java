/*
 * Returns the SnapshotsSerializer instance as this companion's serializer.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TaskListCompanion {
        public final KSerializer serializer() {
            return SnapshotsSerializer.INSTANCE;
        }
    }
