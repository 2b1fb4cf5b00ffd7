/*
 * Identifies a stopped task by its task_id, which defaults to zero.
 */
package com.selvalio.android.models

data class NativeTaskStoppedInfo(
    var task_id: Int = 0
)
