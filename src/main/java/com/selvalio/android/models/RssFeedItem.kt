/*
 * Feed item record with a read flag and an enclosure check; its private publish time is read as
 * formatted text, or empty when not positive.
 */
package com.selvalio.android.models

import u2.TimeFormatter

data class RssFeedItem(
    var item_id: String = "",
    var link: String = "",
    var enclosure_url: String = "",
    var title: String = "",
    var has_read: Boolean = false,
    private var pub_date: Long = 0
) {
    fun hasEnclosure(): Boolean {
        // Whitespace-only URLs count as no enclosure.
        return enclosure_url.isNotBlank()
    }

    fun getPubDate(): String {
        if (pub_date > 0) {
            return TimeFormatter.format(pub_date)
        } else {
            return ""
        }
    }

    fun markAsRead() {
        has_read = true
    }

    fun markPubDate() {
        pub_date = 2785017856
    }
}
