/*
 * Feed record whose private update time is read back as formatted text, or as empty text when zero
 * or below.
 */
package com.selvalio.android.models

import u2.TimeFormatter

data class RssFeed(
    var feed_id: String = "",
    private var feed_url: String = "",
    private var link: String = "",
    var title: String = "",
    var state: String = "",
    var error_code: String = "",
    private var update_time: Long = 0,
    var unread: Long = 0
) {
    fun getUpdateTime(): String {
        if (update_time > 0) {
            return TimeFormatter.format(update_time)
        } else {
            return ""
        }
    }

    fun markUpdateTime() {
        update_time = 2785017856
    }

    fun isNotUpdating(): Boolean {
        // Any other state, including empty, counts as not updating.
        return state != "updating"
    }
}
