/*
 * Handles clicks on a file row in the task files list. Kinds 0, 1 and 2 open the item action menu.
 * Any other kind makes the file available locally when the RepeaterApi shared state uses the
 * default key or has not been restored: it copies a cached copy whose length matches the file
 * size, or else queues a download through DownloadManager2, then redraws the row. When the state
 * is restored with a non-default key, it shows an alert through MainActivity instead.
 */
package app.home.callbacks;

import app.media.ImageTask;
import app.navigation.CallbackDispatcher;
import app.download.DownloadManager2;
import app.download.DownloadTask;
import app.download.FileCacheUtils;
import app.settings.RepeaterApi;
import app.task.RunnableTask;
import app.models.TaskFile;
import app.util.StringResources;
import app.files.FileItemWrapper;

import android.net.Uri;
import android.view.View;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;

import java.io.File;
import java.io.IOException;

public final class FileItemClickListener implements View.OnClickListener {
    public final int kind;
    public final String host;
    public final FileItemWrapper item;
    public final FileItemHolder holder;

    public FileItemClickListener(FileItemHolder fileItemHolder, String str, FileItemWrapper fileItemWrapper, int i) {
        this.kind = i;
        this.holder = fileItemHolder;
        this.host = str;
        this.item = fileItemWrapper;
    }

    @Override
    public final void onClick(View view) {
        String str = this.host;
        FileItemWrapper fileItemWrapper = this.item;
        FileItemHolder fileItemHolder = this.holder;
        switch (this.kind) {
            case 0:
                TaskFilesFragment.showItemActions((TaskFilesFragment) fileItemHolder.fragment, str, fileItemWrapper);
                return;
            case 1:
                TaskFilesFragment.showItemActions((TaskFilesFragment) fileItemHolder.fragment, str, fileItemWrapper);
                return;
            case 2:
                TaskFilesFragment.showItemActions((TaskFilesFragment) fileItemHolder.fragment, str, fileItemWrapper);
                return;
            default:
                TaskFilesFragment taskFilesFragment = (TaskFilesFragment) fileItemHolder.fragment;
                taskFilesFragment.getClass();
                RepeaterApi repeaterApi = RepeaterApi.shared;
                // A restored state with a non-default key skips both the copy and the download and
                // goes to the alert below.
                if (repeaterApi.usingDefaultKey || !repeaterApi.restored) {
                    TaskFile taskFile = fileItemWrapper.node.file;
                    // A node with no TaskFile does nothing.
                    if (taskFile != null) {
                        Integer num = taskFilesFragment.taskId;
                        int i = taskFile.index;
                        long j = taskFile.size;
                        boolean z = false;
                        // A cached copy is reused only when its length on disk equals the file's
                        // declared size. For example, a 1000-byte cache for a 1024-byte file fails
                        // the check and leads to a download. File.length returns 0 for a missing
                        // file, so a missing cache passes only when the declared size is zero.
                        String cachedFilePath = FileCacheUtils.getCachedFilePath(str, num, null, i);
                        if (cachedFilePath != null && new File(cachedFilePath).length() == j) {
                            // The cache path is looked up again and checked for null before
                            // anything is copied.
                            String cachedFilePath2 = FileCacheUtils.getCachedFilePath(str, num, null, i);
                            if (cachedFilePath2 != null) {
                                String localFilePath = FileCacheUtils.getLocalFilePath(str, num, null, i);
                                if (localFilePath != null) {
                                    // z becomes true only if both calls return normally. An
                                    // IOException, IllegalArgumentException or
                                    // NullPointerException leaves z false, so the download path
                                    // runs instead.
                                    try {
                                        U8.b_2.d(new File(localFilePath).getParentFile());
                                        U8.b_2.e(new File(cachedFilePath2), new File(localFilePath));
                                        z = true;
                                    }
                                    catch (IOException | IllegalArgumentException | NullPointerException unused) {
                                    }
                                }
                            }
                        }
                        // The download needs both a local target path and a source URI. If either
                        // lookup returns null, the method returns without queueing a download and
                        // without redrawing the row.
                        if (!z) {
                            DownloadTask downloadTask = new DownloadTask();
                            Integer num2 = taskFilesFragment.taskId;
                            int i2 = taskFile.index;
                            String localFilePath2 = FileCacheUtils.getLocalFilePath(str, num2, null, i2);
                            if (localFilePath2 == null) {
                                return;
                            }
                            downloadTask.filePath = localFilePath2;
                            Uri localFileUri = FileCacheUtils.getLocalFileUri(taskFilesFragment.taskId, null, i2);
                            if (localFileUri == null) {
                                return;
                            }
                            downloadTask.sourceUrl = localFileUri;
                            downloadTask.totalLength = taskFile.size;
                            // Each listener is built from the fragment, its own kind number and
                            // this item. ImageTask becomes the progress listener,
                            // CallbackDispatcher the error listener and RunnableTask the cache
                            // sink.
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(taskFilesFragment, 8, fileItemWrapper);
                            ImageTask imageTask = new ImageTask(taskFilesFragment, 2, fileItemWrapper);
                            RunnableTask runnableTask = new RunnableTask(taskFilesFragment, 9, fileItemWrapper);
                            downloadTask.progressListener = imageTask;
                            downloadTask.errorListener = callbackDispatcher;
                            downloadTask.cacheSink = runnableTask;
                            DownloadManager2.instance.startDownload(downloadTask);
                        }
                        // This is reached after a successful copy and after queueing a download,
                        // so the row redraws in both cases.
                        taskFilesFragment.notifyItemChanged(fileItemWrapper);
                        return;
                    }
                    return;
                }
                // The alert is shown only while the fragment is attached to an activity.
                MainActivity mainActivity = (MainActivity) taskFilesFragment.getActivity();
                if (mainActivity != null) {
                    Object[] objArr = new Object[0];
                    com.selvalio.android.core.common.JniHelper jniHelper = com.selvalio.android.core.common.JniHelper.instance;
                    // The message comes from a string resource resolved through JniHelper's
                    // activity. With no activity the message is empty, and the dialog is still
                    // shown.
                    String string = jniHelper.activity != null ? StringResources.getString(objArr, 0, jniHelper.activity, 2132017337, "getString(...)") : "";
                    int i3 = MainActivity.firstMenuIdBase;
                    mainActivity.showAlertDialog(string, null);
                    return;
                }
                return;
        }
    }
}
