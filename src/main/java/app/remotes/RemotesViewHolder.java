/*
 * Holds one row view for the remotes list, keeping it in its own itemView field as well as passing
 * it to RecyclerView's ViewHolder.
 */
package app.remotes;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public final class RemotesViewHolder extends ViewHolder {
    public final View itemView;

    public RemotesViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
