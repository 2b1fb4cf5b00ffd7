/*
 * Click handler for the task file list's batch buttons, with the action fixed by the mode given at
 * construction: modes 0 and 1 both submit the fragment's selection, mode 2 checks every item and
 * any other mode unchecks every item. The check paths first write each item's checked flag, then
 * make the fragment's adapter redraw, then refresh the fragment's summary, so the summary is
 * computed from items that are already updated.
 */
package app.home.callbacks;

import android.view.View;

import app.adapters.FileListAdapter;
import app.files.FileItemWrapper;
import kotlin.jvm.internal.Intrinsics;

/** Submits the selection (modes 0 and 1), checks all (mode 2) or unchecks all files */
public final class BatchActionClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the uncheck-all branch.
     */
    public final int mode;
    public final TaskFilesFragment fragment;

    public BatchActionClickListener(TaskFilesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.fragment.submitSelection();
                return;
            case 1:
                this.fragment.submitSelection();
                return;
            case 2: {
                // Each element is cast to FileItemWrapper, so the selection's list may hold
                // nothing else; an empty list goes straight to the redraw.
                for (Object item : this.fragment.fileSelection.items) {
                    ((FileItemWrapper) item).setChecked(true);
                }
                // The loop has already run when this check fails, so a missing adapter leaves the
                // items changed but not redrawn and the summary not refreshed.
                FileListAdapter adapter = this.fragment._recyclerViewAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                    // If throwUninitializedPropertyAccessException returned, throw null still ends the click with a
                    // NullPointerException before updateSummary runs.
                    throw null;
                }
                adapter.notifyDataChanged();
                this.fragment.updateSummary();
                return;
            }
            default: {
                for (Object item : this.fragment.fileSelection.items) {
                    ((FileItemWrapper) item).setChecked(false);
                }
                FileListAdapter adapter = this.fragment._recyclerViewAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_recyclerViewAdapter");
                    throw null;
                }
                adapter.notifyDataChanged();
                this.fragment.updateSummary();
                return;
            }
        }
    }
}
