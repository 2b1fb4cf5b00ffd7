/*
 * Hands out the shared SaveFolderSerializer instance for SaveFolder values.
 */
package app.models;


public final class SaveFolderCompanion {
    public final s8.a_2 serializer() {
        return SaveFolderSerializer.INSTANCE;
    }
}
