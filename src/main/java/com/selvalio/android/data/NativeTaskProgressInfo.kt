/*
 * One progress update for a task id: an integer permillage plus text progress, remaining time and
 * speed.
 */
package com.selvalio.android.data

data class NativeTaskProgressInfo(
    val task_name: String = "",
    val permillage: Int = 0,
    val progress: String = "",
    val left_time: String = "",
    val average_speed: String = "",
    val task_id: Int = 0,
)
