/*
 * Row holder that keeps its root view in a final field of its own, as well as passing it to
 * ViewHolder.
 */
package app.home.callbacks;

import android.view.View;

import app.recycler.ViewHolder;

public final class ItemViewHolder extends ViewHolder {
    public final View itemView;

    public ItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
