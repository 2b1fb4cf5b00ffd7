/*
 * Reports a finished task's name, time and speed as text, keyed by id.
 */
package com.selvalio.android.data

data class NativeTaskFinishInfo(
    val task_name: String = "",
    val download_time: String = "",
    val average_speed: String = "",
    val task_id: Int = 0,
)
