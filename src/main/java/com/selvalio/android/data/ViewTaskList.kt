package com.selvalio.android.data

/**
 * Callback that shows or hides the task list's loading state.
 */
interface ViewTaskList {
    fun setLoading(loading: Boolean)
}
