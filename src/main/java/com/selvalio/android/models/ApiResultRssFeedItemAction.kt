/*
 * Carries error fields, one RssFeedItem and ver_min, which defaults to "1.99".
 */
package com.selvalio.android.models

data class ApiResultRssFeedItemAction(
    val error_code: String = "",
    val error_message: String = "",
    val item: RssFeedItem = RssFeedItem(),
    var ver_min: String = "1.99"
)
