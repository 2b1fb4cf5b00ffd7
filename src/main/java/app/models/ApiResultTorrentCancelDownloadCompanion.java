package app.models;

import kotlinx.serialization.KSerializer;


public final class ApiResultTorrentCancelDownloadCompanion {
    public final KSerializer serializer() {
        return ApiResultTorrentCancelDownloadSerializer.INSTANCE;
    }
}
