/*
 * Click handler for a task file row's open and share actions. Both modes take the task id from the
 * owning task files fragment and the file index from the TaskFile, then consult the shared
 * RepeaterApi. When it is not using the default key and has been restored, no file is touched and
 * a message is shown on the main activity instead. Otherwise the file URI is built as a local one
 * under the default key, or from the listener's text if not. Mode 0 hands it to System1.openFile,
 * and other modes send it through a share chooser.
 */
package app.home.callbacks;

import app.models.TaskFile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.core.common.System1;

import app.download.FileCacheUtils;
import kotlin.jvm.internal.Intrinsics;
import app.settings.RepeaterApi;
import app.util.StringResources;

import java.util.Arrays;

/** Opens (mode 0) or shares (any other mode) a task file */
public final class ShareClickListener implements View.OnClickListener {

    public final int mode;
    public final FileItemHolder holder;
    public final String text;
    public final TaskFile task;

    public ShareClickListener(FileItemHolder holder, String text, TaskFile task, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.text = text;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // Used as the message, and as the chooser title, when no current activity is available to
        // resolve a resource string.
        String string = "";
        switch (this.mode) {
            case 0: {
                final TaskFilesFragment fragment = (TaskFilesFragment) this.holder.owner;
                final int taskId = fragment.taskId;
                final int index = this.task.index;
                RepeaterApi api = RepeaterApi.shared;
                boolean usingDefaultKey = api.usingDefaultKey;
                // Cases: usingDefaultKey true gives the local URI; false and restored shows only
                // the message; false and not restored builds the remote URI from text.
                if (!usingDefaultKey && api.restored) {
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    // With no attached activity, the message is dropped and nothing else happens.
                    if (activity != null) {
                        Object[] objArr = new Object[0];
                        Activity newActivity = JniHelper.instance.activity;
                        String message = newActivity != null ? StringResources.getString(objArr, 0, newActivity, 2132017355, "getString(...)") : string;
                        int flags = MainActivity.messageFlags;
                        activity.showMessage(message, null);
                    }
                } else {
                    System1.openFile(usingDefaultKey ? FileCacheUtils.localFileUri(Integer.valueOf(taskId), null, index) : FileCacheUtils.remoteFileUri(this.text, Integer.valueOf(taskId), null, index));
                }
                return;
            }
            default: {
                final TaskFilesFragment fragment = (TaskFilesFragment) this.holder.owner;
                final int taskId = fragment.taskId;
                final int index = this.task.index;
                RepeaterApi api = RepeaterApi.shared;
                boolean usingDefaultKey = api.usingDefaultKey;
                if (!usingDefaultKey && api.restored) {
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    if (activity != null) {
                        Object[] objArr = new Object[0];
                        Activity newActivity = JniHelper.instance.activity;
                        String message = newActivity != null ? StringResources.getString(objArr, 0, newActivity, 2132017355, "getString(...)") : string;
                        int flags = MainActivity.messageFlags;
                        activity.showMessage(message, null);
                    }
                } else {
                    final Uri uri;
                    if (usingDefaultKey) {
                        uri = FileCacheUtils.localFileUri(taskId, null, index);
                    } else {
                        uri = FileCacheUtils.remoteFileUri(this.text, taskId, null, index);
                    }

                    // A null URI, or no current activity, ends the click without sharing.
                    if (uri != null) {
                        JniHelper jniHelper = JniHelper.instance;
                        Context context = jniHelper.activity;
                        if (context != null) {
                            try {
                                Intent intent = new Intent("android.intent.action.SEND");
                                // The MIME type comes from the content resolver, so it is whatever
                                // the URI's provider reports for it.
                                intent.setType(context.getContentResolver().getType(uri));
                                intent.putExtra("android.intent.extra.STREAM", uri);
                                intent.setFlags(268435456);
                                intent.addFlags(1); // grant read access to the shared uri

                                Object[] objArr = new Object[0];
                                Context newContext = jniHelper.activity;
                                if (newContext != null) {
                                    // The title is resolved from the current activity read again
                                    // at this point; if that is null now, the empty fallback is
                                    // the title.
                                    string = newContext.getString(2132017432, Arrays.copyOf(objArr, 0));
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                }
                                // Any exception from resolving the type up to starting the chooser
                                // is caught, so the click then ends with no effect.
                                context.startActivity(Intent.createChooser(intent, string));
                            } catch (java.lang.Exception e) {
                                ;
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
