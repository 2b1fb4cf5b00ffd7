/*
 * Models a transfer task and turns its raw status, type and byte counts into progress and state
 * flags. Every property here is computed on each read from the stored fields, so changing status
 * or the sizes changes the results at once. The status checks compare against lowercase string
 * literals such as "running" and "stopped".
 */
package com.selvalio.android.models

data class Task(
    var task_id: String = "",
    val task_guid: String? = null,
    var type: String = "",
    var status: String = "",
    var task_name: String = "",
    var total_size: Long = 0,
    var selected_size: Long = 0,
    var selected_downloaded_size: Long = 0,
    var download_rate: Int = 0,
    var upload_rate: Int = 0,
    val error_code: String = "",
    val error_message: String = ""
) {

    val progressPermille: Int
        get() {
            val percentage = selected_downloaded_size
            val total = selected_size
            // Progress is in thousandths of the selected bytes: 250,000 of 1,000,000 gives 250.
            // Any nonzero amount gives at least 1, so 500 of 1,000,000 shows 1, not 0. A
            // selected_size of zero gives 0.
            return if (total > 0) {
                if (percentage >= total) 1000
                else if (percentage > 0) {
                    (percentage * 1000 / total).toInt().coerceAtLeast(1)
                } else 0
            } else 0
        }

    val guidWithoutPrefix: String?
        get() = if (task_guid.isNullOrBlank()) null else task_guid?.substring(3)

    val isStopped: Boolean
        get() = status in listOf("stopped")

    val isCompleted: Boolean
        get() = selected_downloaded_size >= selected_size && selected_size > 0

    val isInactive: Boolean
        get() = status in listOf("stopped")

    /**
     * This is false for a completed task of any type other than TaskType.bt. Otherwise it is true
     * only when status is "stopped".
     */
    val isStoppedDefaultType: Boolean
        get() = if (type != TaskType.bt && isCompleted) false else status in listOf("stopped")

    val isActive: Boolean
        get() = status in listOf("starting", "running", "hashing", "moving")

    /**
     * Always false unless type equals TaskType.bt.
     */
    val isDefaultTypeRunningOrStopped: Boolean
        get() = if (type == TaskType.bt) status in listOf("running", "stopped") else false

    val isRunning: Boolean
        get() = if (type == TaskType.bt) status in listOf("running") else false
}
