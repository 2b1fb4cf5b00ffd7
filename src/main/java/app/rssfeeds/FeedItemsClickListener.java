/*
 * Handles a tap on one of the fragment's selection controls, with the mode given at construction
 * choosing the behaviour. Mode 0 defers to the fragment's clearSelection, mode 1 selects every
 * item now in the item store, and any other mode empties the selection. After changing
 * selectedIds, the last two modes refresh the selection UI and then redraw all rows through the
 * fragment's recyclerViewAdapter.
 */
package app.rssfeeds;

import app.models.RssFeedItem;

import android.view.View;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItemsClickListener implements View.OnClickListener {
    public final int mode;
    public final RssFeedItemsFragment fragment;

    public FeedItemsClickListener(RssFeedItemsFragment rssFeedItemsFragment, int mode) {
        this.mode = mode;
        this.fragment = rssFeedItemsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.clearSelection();
                return;
            case 1: {
                RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
                // Clearing first drops the ids of items that have left the store, and the set
                // collapses duplicate item ids.
                Set set = rssFeedItemsFragment.selectedIds;
                set.clear();
                Iterable iterable = rssFeedItemsFragment.itemStore.items;
                // Presizes the list to the store's size, or to 10 when the items are not a
                // Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RssFeedItem rssFeedItem : (Iterable<RssFeedItem>) iterable) {
                    arrayList.add(Integer.valueOf(rssFeedItem.itemId));
                }
                set.addAll(arrayList);
                rssFeedItemsFragment.updateSelectionUi();
                androidx.recyclerview.widget.RecyclerView.Adapter fileListAdapter = rssFeedItemsFragment.recyclerViewAdapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // A null adapter means the fragment's lateinit property was never set, which
                    // surfaces as an UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                    throw null;
                }
            }
            default: {
                RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
                rssFeedItemsFragment.selectedIds.clear();
                rssFeedItemsFragment.updateSelectionUi();
                androidx.recyclerview.widget.RecyclerView.Adapter fileListAdapter = rssFeedItemsFragment.recyclerViewAdapter;
                if (fileListAdapter != null) {
                    fileListAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
                    throw null;
                }
            }
        }
    }
}
