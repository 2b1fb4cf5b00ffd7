/*
 * Holds a task's status and name, with string constants that name task states and transfer types.
 */
package com.selvalio.android.data

class TaskBasic {

    companion object {
        val STATE_HASHING = "hashing"
        val STATE_MOVING = "moving"
        val STATE_QUEUED = "queued"
        val STATE_RUNNING = "running"
        val STATE_STARTING = "starting"
        val STATE_STOPPED = "stopped"
        val STATE_STOPPING = "stopping"
        val STATE_UPDATING = "updating"
        val TYPE_BT = "BT"
        private const val TYPE_FTP = "FTP"
        val TYPE_HTTP = "HTTP"
        val TYPE_HTTPS = "HTTPS"
    }

    /**
     * Both fields start as empty strings, so a TaskBasic built without data has no status and no
     * name.
     */
    var status: String = ""
    var task_name: String = ""

}
