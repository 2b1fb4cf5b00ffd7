/*
 * Holds a list of RssFeed entries and a private minimum-version string, and gives them value
 * semantics: equals, hashCode and toString all use exactly these two fields, so equal results
 * always hash alike.
 */
package com.selvalio.android.models

class ApiResultRssFeedsGet {
    val feeds: MutableList<RssFeed> = mutableListOf()
    private var ver_min: String = "1.99" // Minimum supported API version

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultRssFeedsGet) return false

        // List equality is ordered and element-wise, so the same feeds in a different order make
        // two results unequal.
        if (feeds != other.feeds) return false
        if (ver_min != other.ver_min) return false

        return true
    }

    override fun hashCode(): Int {
        var result = feeds.hashCode()
        result = 31 * result + ver_min.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultRssFeedsGet(feeds=$feeds, ver_min=$ver_min)"
    }
}
