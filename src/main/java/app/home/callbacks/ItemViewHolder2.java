/*
 * Row holder that keeps the row view and a mutable reference to the Task last bound to it.
 */
package app.home.callbacks;

import app.models.Task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final View view;
    public Task item;

    public ItemViewHolder2(View view) {
        super(view);
        this.view = view;
    }
}
