/*
 * Click handler for a file row's expand toggle: it flips the item's expanded state through the
 * holder, then sets the binding's toggle button to the item's new expanded value. Both mode
 * branches run the same two steps in the same order.
 */
package app.home.callbacks;

import android.view.View;

import com.selvalio.android.ui.checkabletreeview.ExpandToggleButton;
import com.google.android.gms.internal.ads.TorrentDetailsBinding;

import app.files.FileItemWrapper;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final FileItemHolder holder;
    public final FileItemWrapper item;
    public final TorrentDetailsBinding binding;

    public ExpandToggleClickListener(FileItemHolder holder, FileItemWrapper item, TorrentDetailsBinding binding, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Must come first, because setExpanded below reads item.expanded as the toggle
                // left it.
                this.holder.toggleExpanded(this.item);

                ((ExpandToggleButton) this.binding.expandToggleButton).setExpanded(this.item.expanded);
                return;
            }
            default: {
                this.holder.toggleExpanded(this.item);

                ((ExpandToggleButton) this.binding.expandToggleButton).setExpanded(this.item.expanded);
                return;
            }
        }
    }
}
