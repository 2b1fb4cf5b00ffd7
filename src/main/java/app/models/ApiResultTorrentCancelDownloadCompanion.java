/*
 * Returns the single shared ApiResultTorrentCancelDownloadSerializer instance from each
 * serializer() call.
 */
package app.models;

import serialization.KSerializer;

public final class ApiResultTorrentCancelDownloadCompanion {
    public final KSerializer serializer() {
        return ApiResultTorrentCancelDownloadSerializer.INSTANCE;
    }
}
