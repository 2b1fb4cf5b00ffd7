/*
 * One click handler serves several HomeFragment buttons, and the action code given at construction
 * picks the button. Codes 0 to 2 change the selection: leave selection mode, select every item, or
 * clear the selection. Codes 1 and 2 then refresh the selection UI and notify the list adapter,
 * which must already be set on the fragment. Code 3 opens either a server picker or a confirmation
 * dialog, depending on RepeaterApi and SettingsBackupManager state, and any other code navigates
 * to settings.
 */
package app.home.callbacks;

import app.models.Task;
import app.models.TaskListQuery;

import app.ads.DialogActionListener;
import app.ads.StringResolver;
import app.connection.NavigationUtils;
import app.settings.RepeaterApi;
import app.settings.SettingsBackupManager;

import kotlin.collections.CollectionsKt;
import dialogs.AlertBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.adapters.FileListAdapter;
import selection.SelectionState;

import com.selvalio.android.R;
import com.selvalio.android.ui.home.HomeFragment;
import com.google.android.gms.internal.measurement.FragmentNavHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class FragmentClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, 2 and 3 each have their own behaviour, and every other
     * value opens settings.
     */
    public final int action;
    public final HomeFragment fragment;

    public FragmentClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                this.fragment.exitSelectionMode();
                return;
            case 1:
                HomeFragment fragment = this.fragment;
                // In query mode the selection is described by the current query rather than by a
                // set of ids, so select-all replaces it with a selection built from that query
                // instead of copying task ids.
                if (fragment.isQueryMode()) {
                    TaskListQuery query = fragment.currentQuery();
                    SelectionState selectionManager = fragment.selection;
                    selectionManager.clear();
                    selectionManager.querySelection = query.buildSelection();
                    fragment.updateSelectionUi();
                    FileListAdapter adapter = fragment.recyclerViewAdapter;
                    if (adapter != null) {
                        adapter.notifyChanged();
                        return;
                    } else {
                        // A null adapter means the list was never set up, so the click throws here
                        // rather than leave the rows out of date.
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                        throw null;
                    }
                }

                Set selectedIds = fragment.selectedIds;
                selectedIds.clear();
                Iterable tasks = fragment.taskStore.items;
                // The list is presized to the store's size when it is a collection, or to 10
                // otherwise. With tasks whose ids are 4, 7 and 9, selectedIds ends up holding
                // exactly 4, 7 and 9, because it was cleared first.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));
                Iterator it = tasks.iterator();
                while (it.hasNext()) {
                    Task task = (Task) it.next();
                    list.add(Integer.valueOf(task.taskId));
                }
                selectedIds.addAll(list);
                fragment.updateSelectionUi();
                FileListAdapter adapter2 = fragment.recyclerViewAdapter;
                if (adapter2 != null) {
                    adapter2.notifyChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                    throw null;
                }
            case 2:
                HomeFragment fragment2 = this.fragment;
                // Both the query selection and the id set are cleared, so the selection is empty
                // whichever mode was active.
                fragment2.selection.clear();
                fragment2.selectedIds.clear();
                fragment2.updateSelectionUi();
                FileListAdapter adapter3 = fragment2.recyclerViewAdapter;
                if (adapter3 != null) {
                    adapter3.notifyChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                    throw null;
                }
            case 3:
                HomeFragment fragment3 = this.fragment;
                // The server picker opens when the API state is not restored or backup needs save
                // access. Only when both checks pass does the confirmation dialog appear.
                if (!RepeaterApi.shared.restored || SettingsBackupManager.instance.requiresSaveAccess()) {
                    int id = R.id.action_globalNavigateToSelectServer;
                    NavigationUtils.navigate(FragmentNavHelper.findNavController(fragment3), id, null, 12);
                } else {
                    String string = StringResolver.getFormattedString(new Object[0], 2132017702);
                    String string2 = StringResolver.getFormattedString(new Object[0], 2132017633);

                    // The positive button hands the fragment to DialogActionListener with code 2.
                    // The negative button gets only a label and no listener.
                    AlertBuilder builder = new AlertBuilder(fragment3.requireContext())
                        .setTitle(string)
                        .setMessage(string2)
                        .setPositiveButton(StringResolver.getFormattedString(new Object[0], 2132017634), new DialogActionListener(2, fragment3))
                        .setNegativeButton(StringResolver.getFormattedString(new Object[0], 2132017632));
                    builder.show();
                }
                return;
            default:
                int id2 = R.id.action_globalNavigateToSettings;
                NavigationUtils.navigate(FragmentNavHelper.findNavController(this.fragment), id2, null, 12);
                return;
        }
    }
}
