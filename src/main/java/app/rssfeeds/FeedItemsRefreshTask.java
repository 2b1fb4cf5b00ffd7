/*
 * Wraps a deferred refresh as a Kotlin no-argument function. invoke forwards the shared boolean
 * holder, three object holders, a text view and the fragment to the static
 * RssFeedItemsFragment.refreshDirectoryList.
 */
package app.rssfeeds;

import android.widget.TextView;

import com.selvalio.android.ui.rssfeeds.RssFeedItemsFragment;

public final class FeedItemsRefreshTask implements kotlin.jvm.functions.Function0 {
    public final RssFeedItemsFragment fragment;
    /**
     * The Ref holders are shared by reference with whoever built this task, so
     * refreshDirectoryList sees their values as they are when invoke runs, not as they were at
     * construction.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef ref1;
    public final kotlin.jvm.internal.Ref.ObjectRef ref2;
    public final TextView view;
    public final kotlin.jvm.internal.Ref.ObjectRef ref3;
    public final kotlin.jvm.internal.Ref.BooleanRef flag;

    /**
     * Parameters arrive in a different order from the field declarations: callers pass the flag
     * first, the three holders, then the view and the fragment last.
     */
    public FeedItemsRefreshTask(kotlin.jvm.internal.Ref.BooleanRef flag, kotlin.jvm.internal.Ref.ObjectRef ref1, kotlin.jvm.internal.Ref.ObjectRef ref2, kotlin.jvm.internal.Ref.ObjectRef ref3, TextView view, RssFeedItemsFragment fragment) {
        this.fragment = fragment;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.view = view;
        this.ref3 = ref3;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        RssFeedItemsFragment rssFeedItemsFragment = this.fragment;
        // Only refresh while the fragment is attached and its views still exist
        if (rssFeedItemsFragment.isAdded() && rssFeedItemsFragment.binding != null) {
            kotlin.jvm.internal.Ref.ObjectRef ref1 = this.ref1;
            kotlin.jvm.internal.Ref.ObjectRef ref2 = this.ref2;
            TextView textView = this.view;
            kotlin.jvm.internal.Ref.ObjectRef ref3 = this.ref3;
            RssFeedItemsFragment.refreshDirectoryList(this.flag, ref1, ref2, ref3, textView, rssFeedItemsFragment);
        }
        // Returns kotlin.Unit.INSTANCE whether or not the refresh ran, so callers cannot tell a skipped
        // refresh from a completed one.
        return kotlin.Unit.INSTANCE;
    }
}
