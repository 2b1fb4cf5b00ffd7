/*
 * Declares one no-argument, no-result saveConfig operation for implementers to supply.
 */
package com.selvalio.android.data

interface SaveConfigRequest {
    fun saveConfig()
}
