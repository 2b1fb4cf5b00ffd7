/*
 * Process-wide list of feed items with filter and sort settings held beside it; items are found or
 * replaced by item_id, with the first match winning and new items going to the front.
 */
package com.selvalio.android.models

class RssFeedItems {
    companion object {
        var shared = RssFeedItems()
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

    var feedItems: MutableList<RssFeedItem> = mutableListOf()
    var filterKeyword: String = ""
    var sortKey: SortKey = SortKey.Name
    var sortOrder: SortOrder = SortOrder.Unsorted

    fun findItemById(itemId: String): RssFeedItem? {
        for (item in feedItems) {
            if (item.item_id == itemId) {
                return item
            }
        }
        return null
    }

    fun indexOfItem(itemId: String?): Int? {
        if (itemId == null) return null
        for ((idx, item) in feedItems.withIndex()) {
            if (item.item_id == itemId) {
                return idx
            }
        }
        return null
    }

    fun upsertItem(feedItem: RssFeedItem) {
        feedItems.forEachIndexed { idx, i ->
            if (i.item_id == feedItem.item_id) {
                feedItems[idx] = feedItem
                // Returns from upsertItem itself, not just the lambda, so the prepend below is
                // skipped.
                return
            }
        }

        // Example: [a, b] plus new c gives [c, a, b].
        feedItems.add(0, feedItem)
    }
}
