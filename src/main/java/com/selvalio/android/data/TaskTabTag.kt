/*
 * Names the two task-list tabs used by Tasks.filterTasks.
 */
package com.selvalio.android.data

class TaskTabTag {
    companion object {
        const val DOWNLOADING = "downloading"
        const val FINISHED = "finished"
    }
}
