/*
 * Dialog click listener with two behaviours selected by mode; each runs only if the stored
 * debounceMs value still passes RepeaterApi.shared.isCurrentSession. Mode 0 removes the intent's
 * task from the fragment's list adapter. Other modes reset the home screen: they clear the list
 * name and active filter, select the first tab, build a new query, and store a fresh
 * TaskLocationIntent for the same task and connection before refreshing the menu and reloading.
 * The filterState intent supplies the task in both modes.
 */
package app.home.callbacks;

import android.content.DialogInterface;

import app.models.Task;
import app.models.TaskList;
import app.models.TaskListQuery;
import app.models.TaskLocationIntent;
import app.settings.RepeaterApi;

import app.databinding.HomeBinding;

import kotlin.jvm.internal.Intrinsics;

import com.selvalio.android.ui.home.HomeFragment;
import com.google.android.material.tabs.TabLayout;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final long debounceMs;
    public final HomeFragment fragment;
    public final TaskLocationIntent filterState;

    public DialogChoiceListener(long j, HomeFragment homeFragment, TaskLocationIntent locationIntent, int i) {
        this.mode = i;
        this.debounceMs = j;
        this.fragment = homeFragment;
        this.filterState = locationIntent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                if (RepeaterApi.shared.isCurrentSession(this.debounceMs)) {
                    FileItemHolder fileItemHolder = this.fragment.recyclerViewAdapter;
                    // The adapter is set later than construction; clicking before it exists throws
                    // UninitializedPropertyAccessException.
                    if (fileItemHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                        throw null;
                    }
                    fileItemHolder.removeItem(this.filterState.task);
                }
                return;
            default:
                if (RepeaterApi.shared.isCurrentSession(this.debounceMs)) {
                    // The name is reset on the shared TaskList.EMPTY object itself, so every
                    // holder of that instance sees the change.
                    TaskList taskList = TaskList.EMPTY;
                    taskList.name = "";
                    HomeFragment homeFragment = this.fragment;
                    HomeBinding homeBinding = homeFragment.binding;
                    // The view binding must still exist; after the view is gone, this throws
                    // instead of continuing.
                    Intrinsics.checkNotNull(homeBinding);
                    TabLayout.Tab tab = ((TabLayout) homeBinding.tabLayout).getTabAt(0);
                    if (tab != null) {
                        TabLayout tabLayout = tab.parent;
                        // A tab whose parent is null throws IllegalArgumentException, stopping the
                        // reset before the filter is cleared.
                        if (tabLayout == null) {
                            throw new IllegalArgumentException("Tab not attached to a TabLayout");
                        }
                        tabLayout.selectTab(tab, true);
                    }
                    // The filter is cleared before buildTaskListQuery runs, so the new query is
                    // built with no active filter.
                    homeFragment.activeFilter = null;
                    TaskListQuery query = homeFragment.buildTaskListQuery();
                    TaskLocationIntent taskLocationIntent = this.filterState;
                    Task task = taskLocationIntent.task;
                    // The new locate request keeps the original task and connection, pairs them
                    // with the fresh query, and passes null for the last field.
                    homeFragment.locateRequest = new TaskLocationIntent(task, taskLocationIntent.connection, query, null);
                    // The menu is rebuilt before reloading so it reflects the cleared filter.
                    homeFragment.requireActivity().invalidateOptionsMenu();
                    homeFragment.reloadTasks();
                }
                return;
        }
    }
}
