/*
 * Carries an error code and message, a list of RssFeed entries and a private minimum-version
 * string, and compares and hashes instances over those four fields in declaration order.
 */
package com.selvalio.android.models

class ApiResultRssFeedsSort {
    val error_code: String = ""
    val error_message: String = ""
    val feeds: MutableList<RssFeed> = mutableListOf()
    private var ver_min: String = "1.99" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultRssFeedsSort) return false

        if (error_code != other.error_code) return false
        if (error_message != other.error_message) return false
        if (feeds != other.feeds) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        // With both error strings empty each early step adds 0, so after the third step result is
        // just feeds.hashCode(), which is 1 for an empty list, and the last step gives 31 plus
        // ver_min's hash.
        var result = error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        result = 31 * result + feeds.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultRssFeedsSort(error_code=$error_code, error_message=$error_message, feeds=$feeds, ver_min=$ver_min)"
    }
}
