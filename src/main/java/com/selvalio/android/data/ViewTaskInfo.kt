package com.selvalio.android.data

/**
 * Callback asking a task-detail view to refresh its contents.
 */
interface ViewTaskInfo {
    fun refreshTaskInfo()
}
