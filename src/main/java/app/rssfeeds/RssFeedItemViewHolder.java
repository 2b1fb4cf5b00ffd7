/*
 * RecyclerView row holder that keeps the row View passed in, both as ViewHolder's view and in
 * rowView.
 */
package app.rssfeeds;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

public final class RssFeedItemViewHolder extends ViewHolder {
    public final View rowView;

    public RssFeedItemViewHolder(View rowView) {
        super(rowView);
        this.rowView = rowView;
    }
}
