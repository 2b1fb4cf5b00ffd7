/*
 * Handles a long press on a file row by logging it and opening the same item action menu as short
 * clicks of kinds 0 to 2.
 */
package app.home.callbacks;

import android.util.Log;
import android.view.View;

import app.files.FileItemWrapper;

public final class FileItemLongClickListener implements View.OnLongClickListener {
    public final String host;
    public final FileItemWrapper item;
    public final FileItemHolder holder;

    public FileItemLongClickListener(FileItemHolder fileItemHolder, String str, FileItemWrapper fileItemWrapper) {
        this.holder = fileItemHolder;
        this.host = str;
        this.item = fileItemWrapper;
    }

    @Override
    public final boolean onLongClick(View view) {
        Log.d("TaskFilesFragment", "longClick");
        // The boolean from showItemActions tells Android whether the long press was consumed.
        return TaskFilesFragment.showItemActions((TaskFilesFragment) this.holder.fragment, this.host, this.item);
    }
}
