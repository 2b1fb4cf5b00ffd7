/*
 * Carries save_folders and torrent_max_size, which default to an empty list and 0.
 */
package com.selvalio.android.models

data class ApiResultConfigNewTaskGet(
    val save_folders: MutableList<SaveFolder> = mutableListOf(),
    val torrent_max_size: Int = 0
)
