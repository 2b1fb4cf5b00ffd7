/*
 * Handles clicks on a task row, with the action code choosing what happens. Code 0 passes the item
 * to the adapter, codes 1 and 2 start or stop the task, and any other code toggles the task's
 * selection in selection mode or otherwise makes it the active task. Every branch except code 0
 * casts the adapter's owner to HomeFragment, and that cast throws if the owner is another fragment
 * type.
 */
package app.home.callbacks;

import app.models.Task;

import com.selvalio.android.ui.home.HomeFragment;

public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final FileItemHolder adapter;
    public final Task item;

    public ItemClickListener(FileItemHolder adapter, Task task, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = task;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                adapter.onItemSelected(item);
                return;
            case 1:
                // The active task is cleared before the start or stop command is sent for this
                // row's task id.
                HomeFragment.setActiveTask((HomeFragment) adapter.owner, null);
                HomeFragment.sendTaskAction((HomeFragment) adapter.owner, item.taskId, "start");
                return;
            case 2:
                HomeFragment.setActiveTask((HomeFragment) adapter.owner, null);
                HomeFragment.sendTaskAction((HomeFragment) adapter.owner, item.taskId, "stop");
                return;
            default:
                HomeFragment fragment = (HomeFragment) adapter.owner;
                if (fragment.selectionMode) {
                    HomeFragment.toggleTaskSelection(fragment, item.taskId);
                    return;
                } else {
                    HomeFragment.setActiveTask(fragment, item.taskId);
                    return;
                }
        }
    }
}
