package app.settings;

/**
 * An update download restored from the stored settings: the system download id, the version code
 * it brings and its state.
 */
public final class DownloadedRecord {
    public final long downloadId;
    public final int targetVersionCode;
    public final UpdateState state;

    public DownloadedRecord(long downloadId, int targetVersionCode, UpdateState state) {
        this.downloadId = downloadId;
        this.targetVersionCode = targetVersionCode;
        this.state = state;
    }
}
