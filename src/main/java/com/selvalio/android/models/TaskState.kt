/*
 * Status string constants for tasks. Queued, updating and stopping appear in none of Task's status
 * lists, so Task.isActive is false for them.
 */
package com.selvalio.android.models

class TaskState {
    companion object {
        const val STARTING = "starting"
        const val RUNNING = "running"
        const val QUEUED = "queued"
        const val MOVING = "moving"
        const val HASHING = "hashing"
        const val UPDATING = "updating"
        const val STOPPED = "stopped"
        const val STOPPING = "stopping"
    }
}
