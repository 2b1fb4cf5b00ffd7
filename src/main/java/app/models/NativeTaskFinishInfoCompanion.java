/*
 * Returns the single shared NativeTaskFinishInfoSerializer instance from each serializer() call.
 */
package app.models;

import serialization.KSerializer;

public final class NativeTaskFinishInfoCompanion {
    public final KSerializer serializer() {
        return NativeTaskFinishInfoSerializer.INSTANCE;
    }
}
