/*
 * Mutable record of one download, read and written by the manager, the HTTP callback thread and
 * main-thread progress runnables; it starts with an empty Uri, an empty path and zero counts.
 */
package app.download;

import android.net.Uri;

import app.callbacks.ProgressCallback;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import app.task.RunnableTask;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadTask {
    public Call activeCall;
    /**
     * Checked by the response loop after each read to stop writing.
     */
    public final AtomicBoolean cancelled;
    public RunnableTask cacheSink;
    public ProgressCallback progressListener;
    public Function1 errorListener;
    public String filePath = "";
    public Uri sourceUrl;
    public long downloadedBytes;
    public long totalLength;
    public int retryCount;

    public DownloadTask() {
        Uri uri = Uri.EMPTY;
        this.sourceUrl = uri;
        this.cancelled = new AtomicBoolean(false);
    }
}
