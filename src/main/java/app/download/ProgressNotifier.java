/*
 * Main-thread runnable that copies a byte count from a LongRef into the task and passes it, with
 * totalLength, to the task's progress listener if one is set. Mode 0 reports the resume offset;
 * any other mode also resets retryCount.
 */
package app.download;

import app.callbacks.ProgressCallback;
import kotlin.jvm.internal.Ref.LongRef;

public final class ProgressNotifier implements Runnable {
    public final int mode;
    public final DownloadTask task;
    public final LongRef progress;

    public ProgressNotifier(DownloadTask downloadTask, LongRef longRef, int mode) {
        this.mode = mode;
        this.task = downloadTask;
        this.progress = longRef;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The count is read when run executes, not when the runnable is posted.
                // RangedDataSource reuses one LongRef for all of them, so a notifier posted after
                // a 32768-byte chunk may report a larger count if later chunks arrived first.
                long startBytes = this.progress.element;
                DownloadTask output = this.task;
                output.downloadedBytes = startBytes;
                ProgressCallback listener = output.progressListener;
                if (listener != null) {
                    listener.invoke(startBytes, output.totalLength);
                    return;
                }
                return;
            default:
                // Progress after a received chunk also resets the retry counter.
                long currentBytes = this.progress.element;
                DownloadTask downloadTask = this.task;
                downloadTask.downloadedBytes = currentBytes;
                downloadTask.retryCount = 0;
                ProgressCallback currentListener = downloadTask.progressListener;
                if (currentListener != null) {
                    currentListener.invoke(currentBytes, downloadTask.totalLength);
                    return;
                }
                return;
        }
    }
}
