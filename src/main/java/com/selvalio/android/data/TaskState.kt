/*
 * Status strings a task can have; Task compares its status against these with case-sensitive
 * equality.
 */
package com.selvalio.android.data

class TaskState {
  companion object {
    val HASHING: String = "hashing"
    val MOVING: String = "moving"
    val QUEUED: String = "queued"
    val RUNNING: String = "running"
    val STARTING: String = "starting"
    val STOPPED: String = "stopped"
    val STOPPING: String = "stopping"
    val UPDATING: String = "updating"
  }
}
