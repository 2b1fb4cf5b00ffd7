/*
 * Process-wide list of feeds with sort settings; feeds are looked up or replaced by feed_id, and
 * lookups return null rather than throw when nothing matches.
 */
package com.selvalio.android.models

class RssFeeds {
    companion object {
        var shared = RssFeeds()
    }

    enum class SortKey(val value: String) {
        Name("Name"),
        Unread("Unread")
    }

    enum class SortOrder(val value: String) {
        Ascend("ascend"),
        Descend("descend"),
        Unsorted("unsorted")
    }

    var feeds: MutableList<RssFeed> = mutableListOf()
    var sortKey: SortKey = SortKey.Name
    var sortOrder: SortOrder = SortOrder.Unsorted

    fun findFeedById(feedId: String): RssFeed? {
        for (feed in feeds) {
            if (feed.feed_id == feedId) {
                return feed
            }
        }
        return null
    }

    fun indexOfFeed(feedId: String?): Int? {
        if (feedId == null) return null
        for ((idx, feed) in feeds.withIndex()) {
            if (feed.feed_id == feedId) {
                return idx
            }
        }
        return null
    }

    fun upsertFeed(feed: RssFeed) {
        feeds.forEachIndexed { idx, f ->
            if (f.feed_id == feed.feed_id) {
                feeds[idx] = feed
                // Non-local return out of upsertFeed: only the first feed with that id is
                // replaced, in place.
                return
            }
        }

        // Unmatched feeds are prepended, so the newest stays at index 0.
        feeds.add(0, feed)
    }
}
