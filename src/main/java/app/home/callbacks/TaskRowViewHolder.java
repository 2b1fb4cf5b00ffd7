/*
 * RecyclerView view holder that keeps the row view it was built with in rowView.
 */
package app.home.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TaskRowViewHolder extends RecyclerView.ViewHolder {
    public final View rowView;

    public TaskRowViewHolder(View view) {
        super(view);
        this.rowView = view;
    }
}
