/*
 * Contract through which an implementer receives statistics content as one string.
 */
package com.selvalio.android.models

interface ViewStatistics {
    fun showStatistics(content: String)
}
