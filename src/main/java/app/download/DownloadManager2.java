/*
 * Tracks downloads by target file path and starts each one as a resumable HTTP GET that continues
 * from the bytes already on disk. startDownload registers the task, measures any partial file,
 * opens it for appending, sends a Range request and hands the response to a RangedDataSource. That
 * data source writes the body and reports the end through a CallbackDispatcher. Errors that happen
 * before the request is enqueued go to the same dispatcher's invoke as a message string.
 * removeDownload takes an entry out of the list and can delete its file. The list is a plain
 * ArrayList with no locking.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import app.dispatch.DispatchRunnable;
import app.dispatch2.CallbackDispatcher;
import app.files.DirectoryUtils;
import okhttp3.Call;
import kotlin.jvm.internal.Ref.ObjectRef;
import okhttp3.Request;
import app.settings.RepeaterApi;
import okhttp3.OkHttpClient;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadManager2 {
    public static final DownloadManager2 instance2 = new DownloadManager2();
    /** instance2 under the name the file screens use. */
    public static final DownloadManager2 instance = instance2;
    public static final int MAX_RETRIES;
    /**
     * Holds at most one entry per file path, because startDownload only adds a task when
     * findByPath finds none for its path.
     */
    public final ArrayList<DownloadTask> downloads = new ArrayList();

    static {
        MAX_RETRIES = 3;
    }

    /**
     * Scans the list in order and returns the first task whose filePath equals the argument; a
     * null path or no match gives null.
     */
    public final DownloadTask findByPath(String str) {
        if (str != null) {
            Iterator item = this.downloads.iterator();
            while (item.hasNext()) {
                Object key = item.next();
                if (((DownloadTask) key).filePath.equals(str)) {
                    return (DownloadTask) key;
                }
            }
        }
        return null;
    }

    public final void startDownload(DownloadTask task) {
        // When the path is already listed, the passed task is not added, but it is still the
        // object used for the request below, not the stored one.
        if (findByPath(task.filePath) == null) {
            this.downloads.add(task);
            String output1 = "httpDownload: downloading url: " + task.sourceUrl;
            Log.d("FileDownloads", output1);
            Log.d("FileDownloads", "httpDownload: downloading save: ".concat(task.filePath));
        } else {
            String output2 = "httpDownload: redownload url: " + task.sourceUrl;
            Log.d("FileDownloads", output2);
        }
        // Holds the FileOutputStream so the dispatcher and the data source share it; it stays null
        // if opening the file fails.
        final ObjectRef outputRef = new ObjectRef();
        CallbackDispatcher dispatcher = new CallbackDispatcher(6, outputRef, task, this);
        try {
            File file = new File(task.filePath);
            long totalLength = task.totalLength;
            // A file longer than the expected total cannot be resumed, so it is deleted and the
            // download restarts at 0; for example, totalLength 1000 with a 1200-byte file. With
            // totalLength left at 0, any non-empty file is deleted.
            if (file.length() > totalLength) {
                Log.d("FileDownloads", "httpDownload: delete old file with different size");
                file.delete();
            }
            if (file.exists()) {
                // Seeds downloadedBytes from the partial file before any network bytes arrive.
                task.downloadedBytes = file.length();
                Handler uiHandler = new Handler(Looper.getMainLooper());

                DispatchRunnable dispatchRunnable = new DispatchRunnable(19, task);
                uiHandler.post(dispatchRunnable);
            }
            // Resume from the bytes already on disk.
            long downloadOffset = file.length();
            DirectoryUtils.ensureDirectory(file.getParentFile());
            // Append mode writes new bytes after the existing ones, matching the Range offset.
            outputRef.element = new FileOutputStream(file, true);
            Request.Builder builder = new Request.Builder();
            String url = task.sourceUrl.toString();

            builder.url(url);
            builder.addHeader("Accept", "*/*");
            // For a 4096-byte partial file this asks for "bytes=4096-".
            builder.addHeader("Range", "bytes=" + downloadOffset + "-");

            Request request = builder.build();
            OkHttpClient callFactory = RepeaterApi.shared.client();
            if (callFactory == null) {
                dispatcher.invoke("empty http client");
                return;
            }

            Call activityCall = callFactory.newCall(request);

            // Gets the offset and the expected total so it can check that the offset plus the body
            // length equals totalLength.
            RangedDataSource dataSource = new RangedDataSource(dispatcher, downloadOffset, totalLength, task, outputRef);
            FirebasePerfOkHttpClient.enqueue(activityCall, dataSource);
            // Set only after enqueue, so it is still unset while the request is being built.
            task.activeCall = activityCall;
        } catch (IOException th) {
            dispatcher.invoke(String.valueOf(th));
        }
    }

    public final void removeDownload(String path, boolean keepFile) {
        // Removes the first download with the given path and, unless asked to keep it, deletes its file.
        Iterator<DownloadTask> it = this.downloads.iterator();
        int index = 0;
        while (it.hasNext()) {
            DownloadTask next = it.next();
            int nextIndex = index + 1;
            // Kotlin's guard for an index that wrapped past Integer.MAX_VALUE; throwIndexOverflow
            // throws, so throw null is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (next.filePath.equals(path)) {
                if (!keepFile) {
                    try {
                        new File(next.filePath).delete();
                    } catch (Exception e) {
                        Log.e("FileDownloads", "failed to remove file " + path + " (" + e + ")");
                    }
                }
                // Removes by index and returns right away, so the iterator is never advanced after
                // the list changes.
                this.downloads.remove(index);
                return;
            }
            index = nextIndex;
        }
    }
}
