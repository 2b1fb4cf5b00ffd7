/*
 * Shows an error string from a failed feeds request on an RssFeedsFragment; FeedResponseCallback
 * posts it to the main looper. Every kind first drops the message unless
 * repository.isCurrentSession(requestId) holds and the fragment is still added, so a stale reply
 * or a detached screen changes nothing. Kind 2 shows a long Toast. Kinds 0, 1 and any other value
 * stop the swipe-refresh spinner, show the error card and put the message in its text view.
 */
package app.rssfeeds;

import app.settings.RepeaterApi;
import app.databinding.ActivityRssFeedsBinding;

import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

public final class FeedErrorRunnable implements Runnable {
    // 2: show the message as a toast, otherwise show it in the error card
    public final int kind;
    public final RepeaterApi repository;
    /**
     * When repository.isCurrentSession returns false for this value, run returns without touching
     * the UI.
     */
    public final long requestId;
    /**
     * Shown as-is, with no formatting into a resource string.
     */
    public final String message;
    public final RssFeedsFragment fragment;

    public FeedErrorRunnable(RepeaterApi repository, long requestId, String message, RssFeedsFragment fragment, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.requestId = requestId;
        this.message = message;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RssFeedsFragment rssFeedsFragment = this.fragment;
        String str = this.message;
        RepeaterApi repository = this.repository;
        long j = this.requestId;
        switch (this.kind) {
            case 0:
                if (repository.isCurrentSession(j)) {
                    // Checked after the session test, so a detached fragment gets no binding or
                    // activity access.
                    if (!rssFeedsFragment.isAdded()) {
                        return;
                    }
                    ActivityRssFeedsBinding requestBuilder = rssFeedsFragment.getBinding();
                    ((SwipeRefreshLayout) requestBuilder.swipeRefreshLayout).setRefreshing(false);
                    ActivityRssFeedsBinding requestBuilder2 = rssFeedsFragment.getBinding();
                    ((CardView) requestBuilder2.errorCard).setVisibility(0);
                    ActivityRssFeedsBinding requestBuilder3 = rssFeedsFragment.getBinding();
                    ((TextView) requestBuilder3.errorText).setText(str);
                    return;
                }
                return;
            case 1:
                if (repository.isCurrentSession(j)) {
                    if (!rssFeedsFragment.isAdded()) {
                        return;
                    }
                    ActivityRssFeedsBinding requestBuilder4 = rssFeedsFragment.getBinding();
                    ((SwipeRefreshLayout) requestBuilder4.swipeRefreshLayout).setRefreshing(false);
                    ActivityRssFeedsBinding requestBuilder5 = rssFeedsFragment.getBinding();
                    ((CardView) requestBuilder5.errorCard).setVisibility(0);
                    ActivityRssFeedsBinding requestBuilder6 = rssFeedsFragment.getBinding();
                    ((TextView) requestBuilder6.errorText).setText(str);
                    return;
                }
                return;
            case 2:
                if (repository.isCurrentSession(j)) {
                    if (!rssFeedsFragment.isAdded()) {
                        return;
                    }
                    // Duration 1 is Toast.LENGTH_LONG; unlike the other kinds, the refresh spinner
                    // and error card are left as they are.
                    Toast.makeText(rssFeedsFragment.getActivity(), str, 1).show();
                    return;
                }
                return;
            // Covers kind 3 and any other value, with the same steps as kinds 0 and 1.
            default:
                if (repository.isCurrentSession(j)) {
                    if (!rssFeedsFragment.isAdded()) {
                        return;
                    }
                    ActivityRssFeedsBinding requestBuilder7 = rssFeedsFragment.getBinding();
                    ((SwipeRefreshLayout) requestBuilder7.swipeRefreshLayout).setRefreshing(false);
                    ActivityRssFeedsBinding requestBuilder8 = rssFeedsFragment.getBinding();
                    ((CardView) requestBuilder8.errorCard).setVisibility(0);
                    ActivityRssFeedsBinding requestBuilder9 = rssFeedsFragment.getBinding();
                    ((TextView) requestBuilder9.errorText).setText(str);
                    return;
                }
                return;
        }
    }
}
