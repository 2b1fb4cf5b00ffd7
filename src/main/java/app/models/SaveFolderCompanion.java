package app.models;

import kotlinx.serialization.KSerializer;

public final class SaveFolderCompanion {
    /**
     * Returns the shared SaveFolderSerializer singleton; nothing is built per call.
     */
    public final KSerializer serializer() {
        return SaveFolderSerializer.INSTANCE;
    }
}
