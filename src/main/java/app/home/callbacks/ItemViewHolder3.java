/*
 * Keeps the view passed to the RecyclerView.ViewHolder constructor in a public field for direct
 * access.
 */
package app.home.callbacks;

import android.view.View;

public final class ItemViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final View view;

    public ItemViewHolder3(View view) {
        super(view);
        this.view = view;
    }
}
