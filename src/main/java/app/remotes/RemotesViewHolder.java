package app.remotes;

import O1.X_2;

import android.view.View;

/**
 * Keeps the item view in its own field as well as passing it to X_2.
 */
public final class RemotesViewHolder extends X_2 {
    public final View itemView;

    public RemotesViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
