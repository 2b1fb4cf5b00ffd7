/*
 * Click handler for two kinds of row, with the mode set by the constructor used: the
 * position-first constructor sets mode 0 for a task file row, and the owner-first one sets mode 1
 * for a row that opens a two-entry popup menu. In mode 0, a click in select mode toggles the row's
 * check; otherwise the item goes to updateSelection. In mode 1 the popup is anchored on the
 * wrapped icon view, gets a PlaybackMenuListener for the row, and is shown.
 */
package app.home.callbacks;

import app.models.Server;

import android.util.Log;
import android.view.View;

import com.selvalio.android.ui.remotes.RemotesFragment;
import com.mikepenz.iconics.view.IconicsImageView;

import app.adapters.FileListAdapter;
import app.files.FileItemWrapper;
import app.download.FileSelectionItem;
import app.support.TaggedWrapper;
import app.ads.StringResolver;
import app.playback.PlaybackMenuListener;
import app.popup.PopupMenuWrapper;
import app.menu.MenuModel;
import app.menu.PopupController;

/** Handles a file row click (mode 0) or opens the playback menu (mode 1) */
public final class FileMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final int position;
    public final FileItemHolder owner;

    /**
     * Typed as Object because its type depends on the mode: FileItemWrapper in mode 0 and
     * TaggedWrapper in mode 1. extra is likewise FileSelectionItem or Server.
     */
    public final Object item;
    public final Object extra;
    
    public FileMenuClickListener(int position, FileItemHolder owner, FileItemWrapper item, FileSelectionItem extra) {
        mode = 0;
        this.position = position;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
    switch (mode) {
        case 0: {
            StringBuilder builder = new StringBuilder();
            builder.append("onClick file ");
            builder.append(this.position);
            Log.d("TaskFilesFragment", builder.toString());

            final FileItemHolder holder = (FileItemHolder) this.owner;
            final TaskFilesFragment fragment = (TaskFilesFragment) holder.owner;
            // select mode
            final FileItemWrapper item = (FileItemWrapper) this.item;
            if (fragment.selectMode) {
                // The new value negates the selection item's selected flag, not the wrapper's own
                // state; for example, selected true gives setChecked(false).
                item.setChecked(!((FileSelectionItem) this.extra).selected);
                holder.notifyDataChanged();
                ((TaskFilesFragment) holder.owner).updateSummary();
            } else {
                fragment.updateSelection(item);
            }
            break;
        }

        default: {
            final FileItemHolder holder = (FileItemHolder) this.owner;
            final TaggedWrapper wrapper = (TaggedWrapper) this.item;

            PopupMenuWrapper menuPopupHelper = new PopupMenuWrapper(((RemotesFragment) holder.owner).getContext(), (IconicsImageView) wrapper.value);
            MenuModel menu =  ((MenuModel) menuPopupHelper.menu);

            menu.addItem(0, 1, 0, StringResolver.getFormattedString(new Object[0], 2132017330));
            menu.addItem(0, 2, 0, StringResolver.getFormattedString(new Object[0], 2132017312));

            // The holder, the row position and the Server go to the listener that receives the
            // chosen menu entry.
            menuPopupHelper.itemClickListener = new PlaybackMenuListener(holder, this.position, (Server) this.extra);
            PopupController mPopup = (PopupController) menuPopupHelper.popupHelper;
            // A popup already on screen is left as it is, so repeated clicks don't show it again;
            // without an anchor view it can't be shown, and the click fails at once.
            if (!mPopup.isShowing()) {
                if (mPopup.anchorView == null) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }

                mPopup.showPopup(0, 0, false, false);
            }
          break;
        }
        }
    }
    
    public FileMenuClickListener(FileItemHolder owner, TaggedWrapper item, Server extra, int position) {
        mode = 1;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }
}
