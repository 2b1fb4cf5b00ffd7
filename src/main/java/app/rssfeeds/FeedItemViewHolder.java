package app.rssfeeds;

import O1.X_2;

import android.view.View;

/**
 * Holder for one feed-item row; the inflated row view is also kept in itemView.
 */
public final class FeedItemViewHolder extends X_2 {
    public final View itemView;

    public FeedItemViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
