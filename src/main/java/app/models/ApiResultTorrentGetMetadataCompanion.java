package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTorrentGetMetadataCompanion {

    /**
     * Returns the existing instance field; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return ApiResultTorrentGetMetadataSerializer.INSTANCE;
    }
}
