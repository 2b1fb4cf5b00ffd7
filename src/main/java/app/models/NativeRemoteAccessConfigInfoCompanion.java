/*
 * Returns the shared serializer instance for NativeRemoteAccessConfigInfo.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeRemoteAccessConfigInfoCompanion {
    public final KSerializer serializer() {
        return NativeRemoteAccessConfigInfoSerializer.INSTANCE;
    }
}
