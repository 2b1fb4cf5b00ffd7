/*
 * Listener for a file row's checkbox: it stores the new checked value on the item, redraws through
 * the adapter, then refreshes the owning screen. Mode 0 refreshes an add-torrent file selection
 * screen through bindFileInfo; any other mode refreshes a task files screen through updateSummary.
 */
package app.home.callbacks;

import android.widget.CompoundButton;

import com.selvalio.android.ui.home.AddTorrentFileSelectFragment;

import app.adapters.FileListAdapter;
import app.files.FileItemWrapper;
import kotlin.jvm.internal.Intrinsics;

/** FileInfo check list */
public final class FileCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final FileItemWrapper item;
    public final FileListAdapter adapter;

    public FileCheckChangeListener(FileItemWrapper item, FileListAdapter adapter, int mode) {
        this.mode = mode;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                this.item.setChecked(checked);
                // The adapter is cast to FileItemHolder, and its owner to the screen type for this
                // mode; a mismatch throws ClassCastException after the item's checked value has
                // already been stored.
                FileItemHolder holder = (FileItemHolder) this.adapter;
                holder.notifyDataChanged();

                ((AddTorrentFileSelectFragment)holder.owner).bindFileInfo();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(button, "<unused var>");
                this.item.setChecked(checked);
                FileItemHolder holder = (FileItemHolder) this.adapter;
                holder.notifyDataChanged();

                ((TaskFilesFragment)holder.owner).updateSummary();
                return;
            }
        }
    }
}
