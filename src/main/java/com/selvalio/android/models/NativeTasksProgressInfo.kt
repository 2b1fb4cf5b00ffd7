/*
 * Holds a batch of per-task progress entries, which is an empty list by default.
 */
package com.selvalio.android.models

data class NativeTasksProgressInfo(
    val tasks: List<NativeTaskProgressInfo> = ArrayList()
)
