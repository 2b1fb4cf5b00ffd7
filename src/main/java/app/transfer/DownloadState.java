package app.transfer;

/**
 * State of a system DownloadManager download as SystemDownload.getDownloadProgress reads it.
 * DownloadRecord.toUpdateState maps the constants by position: keep this order.
 */
public enum DownloadState {
    Unknown, Downloading, Failed, Paused, Pending, Finished;
}
