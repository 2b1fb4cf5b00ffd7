/*
 * Carries an RssFeedItem list and ver_min, and has no error fields.
 */
package com.selvalio.android.models

data class ApiResultRssFeedGetItems(
    val items: MutableList<RssFeedItem> = mutableListOf(),
    var ver_min: String = "1.99"
)
