package app.rssfeeds;

import android.widget.TextView;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

/**
 * Deferred refresh callback. It holds the references needed to rerun the directory-list refresh
 * later, and runs that refresh only if the fragment is still usable when it fires.
 */
public final class FeedItemsRefreshTask implements W7.a_2 {
    public final RssFeedItemsFragment fragment;
    public final X7.p_2 ref1;
    public final X7.p_2 ref2;
    public final TextView view;
    public final X7.p_2 ref3;
    public final X7.m_2 flag;

    public FeedItemsRefreshTask(X7.m_2 flag, X7.p_2 ref1, X7.p_2 ref2, X7.p_2 ref3, TextView view, RssFeedItemsFragment fragment) {
        this.fragment = fragment;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.view = view;
        this.ref3 = ref3;
        this.flag = flag;
    }

    @Override
    public final Object b() {
        RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
        // Only refresh while the fragment is attached and its views still exist
        if (rssFeedItemsFragment.z() && rssFeedItemsFragment.binding != null) {
            X7.p_2 ref1 = this.ref1;
            X7.p_2 ref2 = this.ref2;
            TextView textView = this.view;
            X7.p_2 ref3 = this.ref3;
            RssFeedItemsFragment.refreshDirectoryList(this.flag, ref1, ref2, ref3, textView, rssFeedItemsFragment);
        }
        // Returns I7.x_2.a whether or not the refresh ran, so callers cannot tell a skipped
        // refresh from a completed one.
        return I7.x_2.a;
    }
}
