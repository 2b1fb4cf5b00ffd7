/*
 * Contract with one no-argument clearCache method for implementers to supply.
 */
package com.selvalio.android.models

interface ViewSettings {
    fun clearCache()
}
