/*
 * Turns a click on a feed row into one of three actions chosen by kind: open the feed's item
 * screen with its id as the "feedId" argument, queue a one-feed update request on the shared API
 * client, or toggle the feed's selection on the hosting fragment. Each click casts the adapter's
 * host to RssFeedsFragment, so the adapter must be hosted by that fragment.
 */
package app.rssfeeds;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.StringResolver;
import app.models.ApiResultRssFeedAction;
import app.models.RssFeed;
import app.settings.RepeaterApi;
import app.util.StringResources;
import versions.VersionComparator;

import com.selvalio.android.ui.rssfeeds.RssFeedsFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks on a row of the feed list. Kind 0 (the chevron) opens the feed's items, kind 1 (the
 * refresh button of the selected row) asks the engine to update that one feed, and kind 2 (the
 * row) selects or deselects the feed.
 */
public final class RssFeedClickListener implements View.OnClickListener {
    public final RssFeedListAdapter adapter;
    public final RssFeed feed;
    public final int kind;

    public RssFeedClickListener(RssFeedListAdapter adapter, RssFeed feed, int kind) {
        this.adapter = adapter;
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RssFeedsFragment fragment = (RssFeedsFragment) this.adapter.host;
        switch (this.kind) {
            case 0: {
                Bundle args = new Bundle();
                args.putInt("feedId", this.feed.feedId);
                NavHostFragment.findNavController(fragment).navigate(2131361896, args);
                return;
            }
            case 1: {
                RepeaterApi repeat = RepeaterApi.INSTANCE;
                String serverVersion = repeat.getSession().version;
                String minVersion = ApiResultRssFeedAction.ver_min;
                // An empty server version lets the request through unchecked; only a known version
                // below ver_min stops it, with a long toast whose min_ver placeholder is replaced
                // by that minimum.
                if (!serverVersion.isEmpty() && !VersionComparator.isAtLeast(serverVersion, minVersion)) {
                    String message = StringResources.replace(StringResolver.getFormattedString(new Object[0], 2132017238), "min_ver", minVersion);
                    // The toast is skipped once the fragment is detached.
                    if (fragment.isAdded()) {
                        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                JSONObject body = new JSONObject();
                try {
                    body.put("feed_id", String.valueOf(this.feed.feedId));
                    body.put("action", "update_feed");
                } catch (JSONException e) {
                    // Rethrown unchecked because onClick cannot declare JSONException.
                    throw new IllegalStateException(e);
                }
                // The pending id is read once and handed to both callbacks, so they share one
                // request id.
                long requestId = repeat.getSession().getPendingId();
                // The error goes to a toast; the reply replaces this feed's row.
                repeat.enqueueRequest("rss_feed/action", body, new FeedResponseCallback(repeat, requestId, fragment, 4),
                        new FeedActionCallback(repeat, requestId, fragment, this.feed.feedId, 1), "api", true);
                return;
            }
            // Covers kind 2 and any other kind value.
            default:
                fragment.toggleSelection(this.feed.feedId);
                return;
        }
    }
}
