package app.transfer;

import model.BatchSelection;

/**
 * The engine's listen state (JniHelper.state for the BitTorrent port, pendingState for the web UI
 * port) under the name the native event handler uses. The values are model.BatchSelection's.
 */
public final class TransferStatus {
    public static final BatchSelection Unknown = BatchSelection.Unknown;
    public static final BatchSelection OK = BatchSelection.OK;
    public static final BatchSelection Failed = BatchSelection.Failed;

    private TransferStatus() {
    }
}
