/*
 * Returns the single shared serializer for NativeTasksConfigInfo.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeTasksConfigInfoCompanion {

    public final KSerializer serializer() {
        return NativeTasksConfigInfoSerializer.INSTANCE;
    }
}
