package com.selvalio.android.data

// 任务的TRACKER服务器
data class ApiResultTaskTrackersGet(
    val task: Task = Task(),
    val trackers: List<TaskTracker> = mutableListOf()
)
