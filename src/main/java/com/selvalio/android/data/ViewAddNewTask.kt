package com.selvalio.android.data

/**
 * Callback that receives the result of adding a task.
 */
interface ViewAddNewTask {
    fun onTaskAddResult(result: String?)
}
