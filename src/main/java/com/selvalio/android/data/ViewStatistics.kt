package com.selvalio.android.data

/**
 * Callback asking a view to refresh statistics of the given type.
 */
interface ViewStatistics {
    fun updateStatistics(type: String?)
}
