/*
 * Carries error fields, one RssFeed and ver_min, which defaults to "1.99".
 */
package com.selvalio.android.models

data class ApiResultRssFeedAction(
    val error_code: String = "",
    val error_message: String = "",
    val feed: RssFeed = RssFeed(),
    var ver_min: String = "1.99"
)
