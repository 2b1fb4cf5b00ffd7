/*
 * Contract for selecting a tab that is identified by a string.
 */
package com.selvalio.android.models

interface ViewTaskTabs {
    fun selectTab(tab: String)
}
