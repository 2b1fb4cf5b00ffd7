/*
 * Returns ApiResultTorrentGetMetadataSerializer.instance as the serializer for
 * ApiResultTorrentGetMetadata.
 */
package app.models;

public final class ApiResultTorrentGetMetadataCompanion {

    public final s8.a_2 serializer() {
        return ApiResultTorrentGetMetadataSerializer.instance;
    }
}
