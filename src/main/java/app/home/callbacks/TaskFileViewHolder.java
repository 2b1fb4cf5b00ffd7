package app.home.callbacks;

import android.view.View;

import app.adapters.ItemViewHolder;

/** View holder that receives a layout view.  */
public final class TaskFileViewHolder extends ItemViewHolder {

    public final View itemView;

    /**
     * Keeps the row view in its own field and also passes it to the base holder.
     */
    public TaskFileViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
