package com.selvalio.android.data

/**
 * Callback invoked after settings change so the view can refresh.
 */
interface ViewSettings {
    fun onSettingsChanged()
}
