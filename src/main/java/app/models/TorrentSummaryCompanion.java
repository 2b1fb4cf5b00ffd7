/*
 * Returns the single shared serializer for TorrentSummary.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TorrentSummaryCompanion {

    public final KSerializer serializer() {
        return TorrentSummarySerializer.INSTANCE;
    }
    
}
