/*
 * Returns the shared NativeIpFilterConfigInfoSerializer.INSTANCE as the serializer for
 * NativeIpFilterConfigInfo.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeIpFilterConfigInfoCompanion {
    public final KSerializer serializer() {
        NativeIpFilterConfigInfoSerializer instance = NativeIpFilterConfigInfoSerializer.INSTANCE;
        return instance;
    }
}
