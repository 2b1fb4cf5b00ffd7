/*
 * Carries error fields, one RssFeed and a separate RssFeedItem list, while ver_min defaults to
 * "1.99".
 */
package com.selvalio.android.models

data class ApiResultRssFeedItemsAction(
    val error_code: String = "",
    val error_message: String = "",
    val feed: RssFeed = RssFeed(),
    val items: MutableList<RssFeedItem> = mutableListOf(),
    var ver_min: String = "1.99"
)
