package com.selvalio.android.data

/**
 * 新任务配置的返回值
 */
data class ApiResultConfigNewTaskGet(
    val save_folders: MutableList<SaveFolder> = mutableListOf(),
    val torrent_max_size: Int = 0
)
