/*
 * Returns the single NativeTasksProgressInfoSerializer instance for this model.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeTasksProgressInfoCompanion {
        public final KSerializer serializer() {
            return NativeTasksProgressInfoSerializer.INSTANCE;
        }
    }
