/*
 * Pairs a Task with its TaskTracker list and compares and hashes over both; tracker order matters,
 * since List equality is positional.
 */
package com.selvalio.android.models

class ApiResultTaskTrackersGet {
    val task: Task = Task(0)
    val trackers: MutableList<TaskTracker> = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultTaskTrackersGet) return false

        if (task != other.task) return false
        if (trackers != other.trackers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = task.hashCode()
        // An empty trackers list adds 1 here.
        result = 31 * result + trackers.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiResultTaskTrackersGet(task=$task, trackers=$trackers)"
    }
}
