/*
 * Carries error fields, one RssFeed and ver_min, and its error strings default to empty.
 */
package com.selvalio.android.models

data class ApiResultRssFeedRename(
    val error_code: String = "",
    val error_message: String = "",
    val feed: RssFeed = RssFeed(),
    var ver_min: String = "1.99"
)
