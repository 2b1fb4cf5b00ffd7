/*
 * Holds a finished task's name, download time, average speed and task id.
 */
package com.selvalio.android.models

data class NativeTaskFinishInfo(
    var task_name: String = "",
    var download_time: String = "",
    var average_speed: String = "",
    var task_id: Int = 0
)
