/*
 * Carries error fields and a mutable RssFeedItem list that starts empty, while ver_min defaults to
 * "1.99".
 */
package com.selvalio.android.models

data class ApiResultRssFeedFilterItems(
    val error_code: String = "",
    val error_message: String = "",
    val items: MutableList<RssFeedItem> = mutableListOf(),
    var ver_min: String = "1.99"
)
