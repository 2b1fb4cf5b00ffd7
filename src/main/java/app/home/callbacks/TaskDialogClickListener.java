/*
 * Handles a click in one of two TaskFragment dialogs by turning a boolean choice into the action
 * string passed to deleteTask. The button index i is not read, so every click routed here acts the
 * same way. The order of constructor arguments picks the variant: (BooleanRef, TaskFragment)
 * builds the cleanup handler and (TaskFragment, BooleanRef) builds the delete handler. choice is a
 * shared Ref.BooleanRef read at click time, so changes made after construction are seen.
 */
package app.home.callbacks;

import app.download.FileCacheUtils;
import app.models.TaskList;

import android.content.DialogInterface;

import com.selvalio.android.core.common.SystemDownload;
import com.selvalio.android.ui.home.TaskFragment;

import app.settings.RepeaterApi;

import kotlin.jvm.internal.Ref;

public final class TaskDialogClickListener implements DialogInterface.OnClickListener {
    // 0: delete task dialog, otherwise: cleanup dialog.
    public final int switching_field;
    public final Ref.BooleanRef choice;
    public final TaskFragment fragment;

    /**
     * The two constructors differ only in argument order, and this one fixes switching_field at 1.
     */
    public TaskDialogClickListener(Ref.BooleanRef booleanRef, TaskFragment taskFragment) {
        this.switching_field = 1;
        this.choice = booleanRef;
        this.fragment = taskFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.switching_field) {
            case 0:
                // When usingDefaultKey is false, the cached remote files of the task are removed
                // before deleteTask runs. With the default key that step is skipped.
                boolean z = RepeaterApi.shared.usingDefaultKey;
                TaskFragment taskFragment = this.fragment;
                if (!z) {
                    // A null task name skips the file removal, but the task itself is still
                    // deleted below.
                    String taskName = TaskList.EMPTY.getTaskName(taskFragment.taskId);
                    if (taskName != null) {
                        // Paths are built as the base path plus "/RemoteFiles/" plus the task
                        // name. For example, the name "a.mkv" gives "<cache>/RemoteFiles/a.mkv",
                        // and the same is done once under the documents path.
                        FileCacheUtils.deleteFileQuietly(SystemDownload.getCachePath().concat("/RemoteFiles") + '/' + taskName);
                        FileCacheUtils.deleteFileQuietly(SystemDownload.getDocumentsPath().concat("/RemoteFiles") + '/' + taskName);
                    }
                }
                if (this.choice.element) {
                    taskFragment.deleteTask("delete_all");
                    return;
                } else {
                    taskFragment.deleteTask("delete_task");
                    return;
                }
            default:
                if (this.choice.element) {
                    this.fragment.deleteTask("cleanup_unfinished");
                    return;
                } else {
                    this.fragment.deleteTask("cleanup_all");
                    return;
                }
        }
    }

    /**
     * This argument order fixes switching_field at 0, the delete variant.
     */
    public TaskDialogClickListener(TaskFragment taskFragment, Ref.BooleanRef booleanRef) {
        this.switching_field = 0;
        this.fragment = taskFragment;
        this.choice = booleanRef;
    }
}
