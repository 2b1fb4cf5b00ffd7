package app.rssfeeds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/** Holder for one feed row of the feed list; a is the inflated row view. */
public final class RssFeedViewHolder extends ViewHolder {
    public final View a;

    public RssFeedViewHolder(View view) {
        super(view);
        this.a = view;
    }
}
