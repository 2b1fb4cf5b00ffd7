/*
 * Single-method contract for objects that can save their configuration when asked.
 */
package com.selvalio.android.models

interface SaveConfigRequest {
    fun saveConfig()
}
