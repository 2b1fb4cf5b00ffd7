/*
 * Holds the tab keys that getTasksByFilter matches to choose a subset.
 */
package com.selvalio.android.models

class TaskTabTag {
    companion object {
        const val DOWNLOADING = "downloading"
        const val FINISHED = "finished"
    }
}
