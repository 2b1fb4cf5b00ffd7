/*
 * Carries error fields, a feed_id and one RssFeed, while ver_min defaults to "1.99".
 */
package com.selvalio.android.models

data class ApiResultRssFeedAdd(
    val error_code: String = "",
    val error_message: String = "",
    val feed_id: String = "",
    val feed: RssFeed = RssFeed(),
    var ver_min: String = "1.99"
)
