/*
 * Carries error fields and a list of RssFeed objects, which is empty by default.
 */
package com.selvalio.android.models

data class ApiResultRssFeedsAction(
    val error_code: String = "",
    val error_message: String = "",
    val feeds: MutableList<RssFeed> = mutableListOf(),
    var ver_min: String = "1.99"
)
