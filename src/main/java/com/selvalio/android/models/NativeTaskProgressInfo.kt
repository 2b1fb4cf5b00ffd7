/*
 * Holds the progress of one task: an integer permillage beside text progress, remaining time and
 * speed, plus the task id.
 */
package com.selvalio.android.models

data class NativeTaskProgressInfo(
    var task_name: String = "",
    var permillage: Int = 0,
    var progress: String = "",
    var left_time: String = "",
    var average_speed: String = "",
    var task_id: Int = 0
)
