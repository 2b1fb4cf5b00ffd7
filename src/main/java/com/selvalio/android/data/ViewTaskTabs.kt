package com.selvalio.android.data

/**
 * Callback asking a tab view to select the tab with the given id.
 */
interface ViewTaskTabs {
    fun selectTab(tabId: String?)
}
