package app.dispatch;

import android.util.Log;

import app.download.DisconnectMonitor;
import app.download.DownloadManager2;
import app.download.DownloadTask;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 9 ends a file download on the main thread: the task leaves the manager's list (its file
 * stays, so a later download resumes from it) and its errorListener gets the error text, or null
 * on success. Kind 10 watches a file-server client socket until stop is set: when the client
 * closes the connection or it fails, onDisconnect runs once.
 */
public final class CompletionTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CompletionTask(int kind, DownloadTask task, String error, DownloadManager2 manager) {
        this.kind = kind;
        this.first = task;
        this.second = error;
        this.third = manager;
    }

    public CompletionTask(int kind, AtomicBoolean stop, DisconnectMonitor monitor, Function0 onDisconnect) {
        this.kind = kind;
        this.first = stop;
        this.second = monitor;
        this.third = onDisconnect;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                DownloadTask task = (DownloadTask) this.first;
                String error = (String) this.second;
                ((DownloadManager2) this.third).removeDownload(task.filePath, true);
                Function1 listener = task.errorListener;
                if (listener != null) {
                    listener.invoke(error);
                }
                return;
            }
            default: {
                AtomicBoolean stop = (AtomicBoolean) this.first;
                DisconnectMonitor monitor = (DisconnectMonitor) this.second;
                while (!stop.get()) {
                    try {
                        // The socket's read timeout wakes the loop every 250 ms to check stop.
                        if (monitor.reader.read() < 0) {
                            break;
                        }
                    } catch (SocketTimeoutException timeout) {
                        // Still connected.
                    } catch (IOException error) {
                        break;
                    }
                }
                if (!stop.get()) {
                    Log.d("DisconnectMonitor", "client disconnected");
                    ((Function0) this.third).invoke();
                }
                return;
            }
        }
    }
}
