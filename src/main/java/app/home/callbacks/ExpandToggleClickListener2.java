/*
 * Handles a click on a file row's expand toggle by rebinding the row holder to its item and then
 * setting the toggle button, held in the binding's g field, to the item's expanded flag.
 */
package app.home.callbacks;

import android.view.View;

import app.files.FileItemWrapper;
import com.selvalio.android.ui.checkabletreeview.ExpandToggleButton;
import com.google.android.gms.internal.ads.rk;

public final class ExpandToggleClickListener2 implements View.OnClickListener {
    public final int kind;
    public final FileItemWrapper item;
    public final rk binding;
    public final FileItemHolder holder;

    public ExpandToggleClickListener2(FileItemHolder fileItemHolder, FileItemWrapper fileItemWrapper, rk torrentDetailsBinding, int i) {
        this.kind = i;
        this.holder = fileItemHolder;
        this.item = fileItemWrapper;
        this.binding = torrentDetailsBinding;
    }

    @Override
    public final void onClick(View view) {
        // Both kind values run the same steps.
        switch (this.kind) {
            case 0:
                FileItemWrapper fileItemWrapper = this.item;
                // bind runs before expanded is read, so the toggle shows the item's state as it
                // stands after rebinding.
                this.holder.bind(fileItemWrapper);
                ((ExpandToggleButton) this.binding.g).setExpanded(fileItemWrapper.expanded);
                return;
            default:
                FileItemWrapper fileItemWrapper2 = this.item;
                this.holder.bind(fileItemWrapper2);
                ((ExpandToggleButton) this.binding.g).setExpanded(fileItemWrapper2.expanded);
                return;
        }
    }
}
