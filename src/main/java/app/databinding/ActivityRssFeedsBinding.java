package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvalio.android.R;

/**
 * View binding of fragment_rss_feeds, the feed list. The feed screen and its reply handlers name
 * the refresh layout, the empty-list card and its text in two ways each; both names hold the same
 * view. The refresh layout, the error card and its text sit in RequestBuilder, the name the feed
 * menu reads them by.
 */
public final class ActivityRssFeedsBinding extends app.work.RequestBuilder {
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvItemslist;
    public final FloatingActionButton fabPlusIcon;
    public final CardView cardEmptyList;
    public final CardView card;
    public final TextView txtEmptyListSubtitle;
    public final TextView statusText;

    private ActivityRssFeedsBinding(ConstraintLayout root) {
        super(root.findViewById(R.id.swipe_refresh), root.findViewById(R.id.card_empty_list),
                root.findViewById(R.id.txt_empty_list_subtitle));
        this.root = root;
        this.swipeRefreshLayout = this.swipeRefresh;
        this.rvItemslist = root.findViewById(R.id.rv_itemslist);
        this.fabPlusIcon = root.findViewById(R.id.fab_plus_icon);
        this.cardEmptyList = root.findViewById(R.id.card_empty_list);
        this.card = this.cardEmptyList;
        this.txtEmptyListSubtitle = root.findViewById(R.id.txt_empty_list_subtitle);
        this.statusText = this.txtEmptyListSubtitle;
    }

    public static ActivityRssFeedsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_rss_feeds, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityRssFeedsBinding bind(View view) {
        return new ActivityRssFeedsBinding((ConstraintLayout) view);
    }
}
