package app.models;

import kotlinx.serialization.KSerializer;

public final class NativeTaskProgressInfoCompanion {
    /**
     * Returns the single NativeTaskProgressInfoSerializer created in that class's static block.
     */
    public final KSerializer serializer() {
        return NativeTaskProgressInfoSerializer.INSTANCE;
    }

}
