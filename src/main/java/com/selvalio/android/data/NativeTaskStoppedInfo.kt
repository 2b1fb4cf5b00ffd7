/*
 * Identifies a stopped task by id only; the id defaults to zero.
 */
package com.selvalio.android.data

data class NativeTaskStoppedInfo(
    val task_id: Int = 0,
)
