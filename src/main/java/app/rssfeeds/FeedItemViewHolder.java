package app.rssfeeds;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

/**
 * Holder for one feed-item row; the inflated row view is also kept in itemView.
 */
public final class FeedItemViewHolder extends ViewHolder {
    public final View itemView;
    /** The row view under the name the adapter reads. */
    public final View a;

    public FeedItemViewHolder(View view) {
        super(view);
        this.itemView = view;
        this.a = view;
    }
}
