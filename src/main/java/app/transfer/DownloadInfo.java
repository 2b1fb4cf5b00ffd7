package app.transfer;

/**
 * One reading of a system download: its state and its progress in percent (0 to 100).
 */
public final class DownloadInfo {
    public final DownloadState state;
    public final int progress;

    public DownloadInfo(DownloadState state, int progress) {
        this.state = state;
        this.progress = progress;
    }
}
