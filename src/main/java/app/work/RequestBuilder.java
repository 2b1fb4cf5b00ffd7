package app.work;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The feed list's view binding (fragment_rss_feeds) as the feed menu reads it: the refresh layout,
 * the card shown on an error and its text. ActivityRssFeedsBinding is the full binding.
 */
public abstract class RequestBuilder {
    public final SwipeRefreshLayout swipeRefresh;
    public final CardView errorCard;
    public final TextView errorText;

    protected RequestBuilder(SwipeRefreshLayout swipeRefresh, CardView errorCard, TextView errorText) {
        this.swipeRefresh = swipeRefresh;
        this.errorCard = errorCard;
        this.errorText = errorText;
    }
}
