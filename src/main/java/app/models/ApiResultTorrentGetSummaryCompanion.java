package app.models;


/**
 * Returns the shared ApiResultTorrentGetSummarySerializer instance for summary results.
 */
public final class ApiResultTorrentGetSummaryCompanion {
    public final s8.a_2 serializer() {
        return ApiResultTorrentGetSummarySerializer.INSTANCE;
    }
}
