/*
 * Click handler for the select-all and select-none controls of the add-torrent file selection
 * screen. It writes the checked flag of every item in the fragment's file selection, asks the
 * adapter to redraw, and only then calls bindFileInfo, so the file info is rebuilt from items that
 * are already updated.
 */
package app.home.callbacks;

import android.view.View;

import com.selvalio.android.ui.home.AddTorrentFileSelectFragment;

import app.adapters.FileListAdapter;
import app.files.FileItemWrapper;
import kotlin.jvm.internal.Intrinsics;

/** Checks (mode 0) or unchecks (any other mode) all files in the file selection */
public final class SelectAllToggleListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the uncheck branch.
     */
    public final int mode;
    public final AddTorrentFileSelectFragment fragment;

    public SelectAllToggleListener(AddTorrentFileSelectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment =fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Every element must be a FileItemWrapper; an empty selection goes straight to the
                // redraw.
                for (Object item : this.fragment.fileSelection.items) {
                    ((FileItemWrapper) item).setChecked(true);
                }
                FileListAdapter recyclerViewAdapter = this.fragment.recyclerViewAdapter;
                if (recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyDataChanged();
                } else {
                    // The loop above has already run, so the items stay changed even though this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                    // If throwUninitializedPropertyAccessException ever returned, throw null still raises a
                    // NullPointerException, so bindFileInfo never runs without an adapter.
                    throw null;
                }
                this.fragment.bindFileInfo();
                return;
            }
            default: {
                for (Object item : this.fragment.fileSelection.items) {
                    ((FileItemWrapper) item).setChecked(false);
                }
                FileListAdapter recyclerViewAdapter = this.fragment.recyclerViewAdapter;
                if (recyclerViewAdapter != null) {
                    recyclerViewAdapter.notifyDataChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                    throw null;
                }
                this.fragment.bindFileInfo();
                return;
            }
        }
    }
}
