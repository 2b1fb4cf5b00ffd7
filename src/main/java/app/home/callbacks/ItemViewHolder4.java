/*
 * Row holder for a list that keeps its own reference to the row view.
 */
package app.home.callbacks;

import android.view.View;

import recycler.BaseViewHolder;

public final class ItemViewHolder4 extends BaseViewHolder {
    public final View itemView;

    public ItemViewHolder4(View view) {
        super(view);
        this.itemView = view;
    }
}
